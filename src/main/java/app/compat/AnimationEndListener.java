/*
 * Reacts to animator lifecycle events for many unrelated targets, with kind choosing both the
 * branch and the class that target is cast to. Kinds 0 and 3 keep their target in the same state
 * whether the animation is cancelled or ends. Kind 2 mirrors tint from each callback's owner onto
 * a drawable at start and at end. Several kinds reset or restart their target when an animation
 * ends. Any kind without its own case runs the default branch; in onAnimationEnd that includes
 * kind 5 and every kind above 11, which are treated as swipe-dismiss handlers and start a height
 * collapse.
 */
package app.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.anim.HeightUpdateListener;
import app.dismiss.CollapseEndListener;
import app.dismiss.SwipeDismissHandler;
import app.drawable.AnimatedDrawable;
import app.panel.SlidingPanel;
import app.progress.LoopingIndicator;
import app.tint.TintHelper;
import app.tinted.TintCallback;
import app.tinted.TintedView;
import app.transition.AnimationController;
import app.widget.PairedView;
import com.google.android.gms.internal.ads.rw;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public AnimationEndListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        View child;
        // Android animators call onAnimationEnd after onAnimationCancel, so cancelled animations
        // also go through the end handling; only kinds 0 and 3 do extra work on cancel itself.
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout actionBarCompat = (ActionBarOverlayLayout) target;
                actionBarCompat.y = null;
                actionBarCompat.l = false;
                break;
            }
            case 1: {
                super.onAnimationCancel(animator);
                break;
            }
            case 2: {
                super.onAnimationCancel(animator);
                break;
            }
            case 3: {
                PairedView view = (PairedView) target;
                // Re-enables both paired views, undoing the disable from onAnimationStart, so a
                // cancelled animation does not leave them inert.
                view.setEnabled(true);
                child = view.partner;
                child.setEnabled(true);
                break;
            }
            case 4: {
                super.onAnimationCancel(animator);
                break;
            }
            case 5: {
                super.onAnimationCancel(animator);
                break;
            }
            case 6: {
                super.onAnimationCancel(animator);
                break;
            }
            case 7: {
                super.onAnimationCancel(animator);
                break;
            }
            case 8: {
                super.onAnimationCancel(animator);
                break;
            }
            case 9: {
                super.onAnimationCancel(animator);
                break;
            }
            case 10: {
                super.onAnimationCancel(animator);
                break;
            }
            case 11: {
                super.onAnimationCancel(animator);
                break;
            }
            default: {
                super.onAnimationCancel(animator);
            }
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                // Kind 0 clears the same two fields on cancel and on end, so the layout ends up
                // the same whichever way the animation stops.
                ActionBarOverlayLayout actionBarCompat = (ActionBarOverlayLayout) target;
                actionBarCompat.y = null;
                actionBarCompat.l = false;
                break;
            }
            case 1: {
                AnimationController controller = (AnimationController) target;
                controller.onAnimationDone();
                // Detaching this listener after notifying the controller keeps it from firing
                // again if the same animator is started later.
                animator.removeListener(this);
                break;
            }
            case 2: {
                AnimatedDrawable bottomNavigationMenuView = (AnimatedDrawable) target;
                // The callbacks are copied first, so a callback that changes the drawable's list
                // during the loop cannot disturb the iteration.
                ArrayList callbacks = new ArrayList(bottomNavigationMenuView.callbacks);
                int size = callbacks.size();

                for (int i = 0; i < size; ++i) {
                    TintCallback callback = (TintCallback) callbacks.get(i);
                    ColorStateList tintList = callback.owner.tintList;
                    if (tintList != null) {
                        // At end the whole tint list is applied, replacing the single state color
                        // set at start; owners without a tint list are skipped.
                        TintHelper.setTintList(bottomNavigationMenuView, tintList);
                    }
                }

                return;
            }
            case 3: {
                PairedView view = (PairedView) target;
                view.setEnabled(true);
                view.partner.setEnabled(true);
                break;
            }
            case 4: {
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                hideBottomViewOnScrollBehavior.j = null;
                break;
            }
            case 6: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                // Kinds 6 and 9 follow the same pattern for two sheet behaviors: one call on the
                // behavior with 5, then a layout request only when both the field and what its
                // get() returns are non-null.
                bottomSheetBehavior.H(5);
                if (bottomSheetBehavior.W != null && bottomSheetBehavior.W.get() != null) {
                    ((View) bottomSheetBehavior.W.get()).requestLayout();
                }
                break;
            }
            case 7: {
                rw.u(target);
                throw null;
            }
            case 8: {
                SlidingPanel view3 = (SlidingPanel) target;
                // Returns the panel's content to translation 0 and its offset to 0, so the panel
                // rests untranslated once the animation finishes.
                view3.contentView.setTranslationY(0.0F);
                view3.setOffset(0.0F);
                break;
            }
            case 9: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                sideSheetBehavior.w(5);
                if (sideSheetBehavior.r != null && sideSheetBehavior.r.get() != null) {
                    ((View) sideSheetBehavior.r.get()).requestLayout();
                }
                break;
            }
            case 10: {
                LoopingIndicator indeterminateAnimatorDelegate = (LoopingIndicator) target;
                // Resets the indicator and restarts its animator each time this fires; because a
                // cancel is followed by an end, a cancel also leads to a restart.
                indeterminateAnimatorDelegate.reset();
                indeterminateAnimatorDelegate.animator.start();
                break;
            }
            case 11: {
                ExpandableTransformationBehavior expandableTransformationBehavior = (ExpandableTransformationBehavior) target;
                expandableTransformationBehavior.getClass();
                break;
            }
            default: {
                // Shrink the view from its current height down to 1 pixel
                int[] values = new int[2];
                SwipeDismissHandler handler = (SwipeDismissHandler) target;
                View dismissView = handler.view;
                ViewGroup.LayoutParams layoutParams = dismissView.getLayoutParams();
                int height = dismissView.getHeight();
                values[0] = height;
                values[1] = 1;
                // Animates from the view's current height down to 1 over handler.animationTime;
                // for a 120 px view the values run from 120 down to 1.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(values).setDuration(handler.animationTime);
                // CollapseEndListener receives the starting height and the same LayoutParams
                // object that HeightUpdateListener gets, so the end handler has the size the view
                // had before the collapse.
                valueAnimator.addListener(new CollapseEndListener(handler, layoutParams, height));
                valueAnimator.addUpdateListener(new HeightUpdateListener(handler, layoutParams));
                valueAnimator.start();
            }
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {

        switch (kind) {
            case 0: {
                super.onAnimationStart(animator);
                break;
            }
            case 1: {
                super.onAnimationStart(animator);
                break;
            }
            case 2: {
                AnimatedDrawable bottomNavigationMenuView = (AnimatedDrawable) target;
                ArrayList callbacks = new ArrayList(bottomNavigationMenuView.callbacks);
                int size = callbacks.size();

                for (int i = 0; i < size; ++i) {
                    TintCallback callback = (TintCallback) callbacks.get(i);
                    // At start a single color is applied: the tint list's color for the owner's
                    // current drawableState, falling back to the list's default color.
                    TintedView itemView = callback.owner;
                    ColorStateList tintList = itemView.tintList;
                    if (tintList != null) {
                        TintHelper.setTint(bottomNavigationMenuView, tintList.getColorForState(itemView.drawableState, tintList.getDefaultColor()));
                    }
                }

                return;
            }
            case 3: {
                PairedView view = (PairedView) target;
                // Both views stay disabled for the length of the animation until onAnimationEnd or
                // onAnimationCancel turns them back on.
                view.setEnabled(false);
                view.partner.setEnabled(false);
                break;
            }
            case 4: {
                super.onAnimationStart(animator);
                break;
            }
            case 5: {
                super.onAnimationStart(animator);
                break;
            }
            case 6: {
                super.onAnimationStart(animator);
                break;
            }
            case 7: {
                rw.u(target);
                throw null;
            }
            case 8: {
                super.onAnimationStart(animator);
                break;
            }
            case 9: {
                super.onAnimationStart(animator);
                break;
            }
            case 10: {
                super.onAnimationStart(animator);
                break;
            }
            case 11: {
                super.onAnimationStart(animator);
                break;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }

    }
}
