// Stand-in for AppCompat's AppCompatResources: loads a colour state list by resource id.
package app.content;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
