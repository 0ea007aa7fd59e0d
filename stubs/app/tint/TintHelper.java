// Stand-in for AndroidX core's DrawableCompat: applies a tint colour or tint list to a drawable.
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class TintHelper {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
