// Stand-in for a swipe-dismiss height updater: applies each animated height to the view.
package app.anim;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.dismiss.SwipeDismissHandler;

public class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeDismissHandler handler;
    public final ViewGroup.LayoutParams layoutParams;

    public HeightUpdateListener(SwipeDismissHandler handler, ViewGroup.LayoutParams layoutParams) {
        this.handler = handler;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        layoutParams.height = (Integer) animator.getAnimatedValue();
        handler.view.setLayoutParams(layoutParams);
    }
}
