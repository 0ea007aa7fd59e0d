// Stand-in for a swipe-to-dismiss touch handler: the view it dismisses, the animation time and the dismiss callback.
package app.dismiss;

import android.view.View;

public class SwipeDismissHandler {
    public View view;
    public long animationTime;
    public Runnable onDismiss;
}
