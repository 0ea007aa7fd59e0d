// Stand-in for AppCompat's tint-aware resources: mode says whether vector drawables are used from resources.
package app.compat;

public class TintResources {
    public static int mode;
}
