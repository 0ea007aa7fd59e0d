/*
 * Static helpers that read colors and attributes from a Context's theme. They log when the theme
 * lacks an AppCompat attribute, look up one color or ColorStateList by attribute, and build a
 * disabled color from those lookups. The single-attribute lookups share the static TEMP_ARRAY,
 * writing attr into it just before each obtainStyledAttributes call. getDisabledColor keeps one
 * TypedValue per thread in threadLocalValue.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.content.ResourceHelper;
import app.graphics.ColorHelper;
import app.res.Styleables;

public abstract class ThemeUtils {

    public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    public static final int[] TEMP_ARRAY = new int[1];
    public static final ThreadLocal threadLocalValue = new ThreadLocal();

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray typedArray = context.obtainStyledAttributes(Styleables.appCompatTheme);

        try {
            // Only logs an error when index 117 of the styleable has no value; nothing is thrown
            // and the view is still used.
            if (!typedArray.hasValue(117)) {
                String message = "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).";
                Log.e("ThemeUtils", message);
            }
        } finally {
            typedArray.recycle();
        }

    }

    public static int getDisabledColor(Context context, int colorAttr) {
        ColorStateList color = getThemeColorStateList(context, colorAttr);
        if (color != null && color.isStateful()) {
            // A stateful list already defines a disabled color, so that color is used directly;
            // the list's default color covers lists without a disabled entry.
            return color.getColorForState(DISABLED_STATE_SET, color.getDefaultColor());
        } else {
            ThreadLocal threadLocal = ThemeUtils.threadLocalValue;
            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }

            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);

            float alpha = typedValue.getFloat();
            int color2 = getThemeColor(context, colorAttr);
            // Otherwise the theme color's own alpha is scaled by the theme's disabledAlpha: alpha
            // 255 with disabledAlpha 0.5 gives round(127.5) = 128.
            return ColorHelper.withAlpha(color2, Math.round((float) Color.alpha(color2) * alpha));
        }
    }

    public static int getThemeColor(Context context, int attr) {
        int[] tempArray = TEMP_ARRAY;
        tempArray[0] = attr;
        TypedArray typedArray = context.obtainStyledAttributes(null, tempArray);

        try {
            // Returns 0 when the attribute has no color in the theme.
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        int[] tempArray = TEMP_ARRAY;
        tempArray[0] = attr;
        TypedArray typedArray = context.obtainStyledAttributes(null, tempArray);

        try {
            if (typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    // A resource id is resolved through ResourceHelper first, and that list wins
                    // when it is non-null.
                    ColorStateList colorStateList = ResourceHelper.getColorStateList(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }

            // Fallback for a missing or unresolved resource; TypedArray returns null here when the
            // attribute is not set.
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }
}
