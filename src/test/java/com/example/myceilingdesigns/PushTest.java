/*
 * Checks how MyFirebaseMessagingService turns incoming push messages into notifications. deliver
 * adds the messaging action and a sender to the given intent, creates and starts the service with
 * it, and returns the notification manager's shadow. The tests then read what was posted, or
 * confirm that nothing was posted.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages become notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ShadowNotificationManager deliver(Intent message) {
        // Every message gets the same action and "from" extra, so callers add only payload extras.
        message.setAction("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationKeysPostANotificationThatOpensTheSplash() {
        // The picture can't be read (no such file): the notification is posted without it.
        ShadowNotificationManager posted = deliver(new Intent().putExtra("gcm.n.title", "New designs")
                .putExtra("gcm.n.body", "Fresh ceilings").putExtra("picture", "file:///no/such/picture.png"));
        // The first posted notification is the one built from the gcm.n title and body keys.
        Notification notification = posted.getNotification(0);
        assertEquals("default", notification.getChannelId());
        assertEquals("New designs", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh ceilings", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Auto-cancel is set, so tapping the notification dismisses it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The tap intent is read back through the PendingIntent shadow; it targets the splash
        // screen and carries the picture extra.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("file:///no/such/picture.png", tap.getStringExtra("picture"));
    }

    @Test
    public void messageWithoutNotificationPayloadPostsNothing() {
        // With no gcm.n keys, only the picture extra is present and nothing is posted.
        ShadowNotificationManager posted = deliver(new Intent().putExtra("picture", "file:///no/such/picture.png"));
        assertEquals(0, posted.size());
        // getNotification on an empty shadow returns null instead of throwing.
        assertNull(posted.getNotification(0));
    }
}
