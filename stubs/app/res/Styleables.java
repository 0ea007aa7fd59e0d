// Stand-in for AppCompat's theme styleable: 118 ascending attributes, index 117 being windowActionBar.
package app.res;

public final class Styleables {
    public static final int[] appCompatTheme = new int[118];

    static {
        // The attributes before windowActionBar stand for the rest of the theme's attributes.
        for (int i = 0; i < 117; i++) {
            appCompatTheme[i] = android.R.attr.theme + i;
        }
        appCompatTheme[117] = android.R.attr.windowActionBar;
    }
}
