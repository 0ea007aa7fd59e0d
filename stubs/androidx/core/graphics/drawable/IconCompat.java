// Stand-in for AndroidX core's IconCompat: an icon (type 1 = bitmap) holding its object in b.
package androidx.core.graphics.drawable;

public class IconCompat {
    public Object b;

    public IconCompat(int type) {
    }
}
