// Stand-in for AndroidX core's NotificationCompat.BigPictureStyle: a big picture (largeIcon) and its title, applied to a platform builder.
package notifications;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle {
    public IconCompat largeIcon;
    public CharSequence bigContentTitle;
    public boolean showSummary;

    void apply(Notification.Builder builder) {
        new Notification.BigPictureStyle(builder)
                .bigPicture(largeIcon == null ? null : (Bitmap) largeIcon.b)
                .setBigContentTitle(bigContentTitle);
    }
}
