// Stand-in for AppCompat's ActionBarOverlayLayout: y is the running hide/show animation, l whether the bar is animating.
package androidx.appcompat.widget;

public class ActionBarOverlayLayout {
    public Object y;
    public boolean l;
}
