package com.example.myceilingdesigns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TmpEPicTest {
    @Test
    public void pic() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File f = new File(app.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(f)) { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        Intent m = new Intent().putExtra("from", "x").putExtra("gcm.notification.title", "T").putExtra("picture", "file://" + f.getPath());
        Robolectric.buildService(MyFirebaseMessagingService.class, m).create().startCommand(0, 1);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        System.out.println("EXTRAS " + n.extras + " template=" + n.extras.getString(Notification.EXTRA_TEMPLATE) + " number=" + n.number + " sub=" + n.extras.get(Notification.EXTRA_SUB_TEXT));
    }
}
