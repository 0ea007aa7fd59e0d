package theme;

import android.content.Context;

/** Colours the screens take from the theme. */
public final class ThemeColors {

    /** The dim drawn over the main screen while the drawer is open. */
    public static int scrimColor(Context context) {
        return 0x99000000;
    }
}
