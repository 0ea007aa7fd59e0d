// Stand-in for a swipe-dismiss collapse end listener: reports the dismissal and restores the view's height.
package app.dismiss;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public class CollapseEndListener extends AnimatorListenerAdapter {
    public final SwipeDismissHandler handler;
    public final ViewGroup.LayoutParams layoutParams;
    public final int height;

    public CollapseEndListener(SwipeDismissHandler handler, ViewGroup.LayoutParams layoutParams, int height) {
        this.handler = handler;
        this.layoutParams = layoutParams;
        this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (handler.onDismiss != null) {
            handler.onDismiss.run();
        }
        layoutParams.height = height;
        handler.view.setLayoutParams(layoutParams);
    }
}
