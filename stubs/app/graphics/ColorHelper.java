// Stand-in for AndroidX core's ColorUtils: replaces a colour's alpha.
package app.graphics;

public final class ColorHelper {
    public static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
