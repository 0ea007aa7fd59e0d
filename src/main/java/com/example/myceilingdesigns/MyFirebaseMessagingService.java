/*
 * Turns each incoming push message into a system notification. onMessageReceived first builds the
 * message's notification part from the data bundle when only data arrived, then collects the
 * custom string fields. If a notification part exists, it builds a notification whose tap opens
 * SplashScreenActivity, with the "picture" field passed as an extra. When "picture" holds a URL,
 * the image is downloaded and shown in a big-picture style. On Android 8.0 and later a channel is
 * created before posting. Every post uses notification id 0, so a newer message replaces the one
 * already shown.
 */
package com.example.myceilingdesigns;

import channels.ChannelHelper;

import notifications.BigPictureStyle;
import notifications.NotificationBuilder;

import payload.MessageParser;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.internal.ads.Dk;
import com.google.firebase.messaging.FirebaseMessagingService;

import push.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;


public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Counts the notifications posted by this service instance and is shown as each notification's
     * number. It starts again at zero whenever the service object is created.
     */
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        Dk messageNotification = remoteMessage.notification;
        Bundle data = remoteMessage.bundle;

        // When no notification part arrived but MessageParser finds notification content in the
        // bundle, one is built from the bundle. The display code below then covers such messages
        // too.
        if (messageNotification == null && MessageParser.hasNotificationPayload(data)) {
            remoteMessage.notification = new Dk(new MessageParser(data));
        }

        messageNotification = remoteMessage.notification;

        SimpleArrayMap map;
        // The custom fields are computed once and cached on the message; a later pass reuses
        // remoteMessage.fields.
        if (remoteMessage.fields == null) {
            // Keep only custom string entries, skipping the reserved keys
            ArrayMap arrayMap = new ArrayMap();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Non-string values and reserved keys are dropped. For example, a bundle
                    // holding from, google.message_id and picture yields a map with only picture.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, text);
                    }
                }
            }
            map = arrayMap;
            remoteMessage.fields = map;
        }

        map = remoteMessage.fields;
        Log.d("FROM", data.getString("from"));

        if (messageNotification != null) {

            Bundle extras = new Bundle();
            IconCompat icon = null;
            // The picture value, or null when it is absent, travels in the tap intent's extras to
            // SplashScreenActivity.
            extras.putString("picture", (String) map.getOrDefault("picture", null));

            PendingIntent pendingIntent;
            Intent startSplashScreenIntent = new Intent(this, SplashScreenActivity.class);
            startSplashScreenIntent.putExtras(extras);
            NotificationManager notificationManager;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there. FLAG_UPDATE_CURRENT lets each new message refresh the extras of the
            // request-code-0 intent.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(this, 0, startSplashScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, startSplashScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationBuilder builder = new NotificationBuilder(this, "default");
            Notification notification = builder.notification;
            String body = messageNotification.b;
            builder.contentText = NotificationBuilder.limit(body);
            String title = messageNotification.c;
            builder.contentTitle = NotificationBuilder.limit(title);
            builder.setAutoCancel(true);
            Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Sound, lights and vibration set on the notification itself take effect before
            // Android 8.0. From 8.0 the channel settings below govern them.
            notification.sound = notificationSoundUri;
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            notification.audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            builder.contentIntent = pendingIntent;
            builder.subText = NotificationBuilder.limit("Hello");
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
            notification.ledARGB = Color.RED;
            notification.ledOnMS = 1000;
            notification.ledOffMS = 300;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            notification.defaults = Notification.DEFAULT_VIBRATE;
            notificationCount++;
            builder.number = notificationCount;
            notification.icon = R.mipmap.ic_launcher;

            try {
                // The image is fetched on the calling thread. An IOException skips only the
                // big-picture style, and the notification is still posted. A stream that fails to
                // decode leaves the large icon null, but the style is still applied.
                String mURL = (String) map.getOrDefault("picture", null);
                if (mURL != null && !"".equals(mURL)) {
                    Bitmap picture;
                    try (InputStream in = new URL(mURL).openConnection().getInputStream()) {
                        picture = BitmapFactory.decodeStream(in);
                    }
                    BigPictureStyle style = new BigPictureStyle();
                    if (picture != null) {
                        icon = new IconCompat(1);
                        icon.b = picture;
                    }
                    style.largeIcon = icon;
                    style.bigContentTitle = NotificationBuilder.limit(title);
                    style.showSummary = true;
                    builder.setStyle(style);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels are required from API 26. Creating a channel whose id already exists does
            // not fail, so this runs for every message.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel mChannel = ChannelHelper.create();
                ChannelHelper.applyLights(mChannel);
                ChannelHelper.applyVibration(mChannel);
                ChannelHelper.applyBadge(mChannel);
                ChannelHelper.applyLockscreen(mChannel);
                ChannelHelper.applyBypass(mChannel);
                ChannelHelper.applySound(mChannel);
                // Alternates off and on durations in milliseconds, starting with a 100 ms wait
                // before the first vibration.
                long[] pattern = {100, 200, 300, 400, 500};

                mChannel.setVibrationPattern(pattern);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }
            if (notificationManager != null) {
                notificationManager.notify(0, builder.build());
            }
        }


    }

    /**
     * Only logs the refreshed token; nothing here sends it anywhere.
     */
    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
