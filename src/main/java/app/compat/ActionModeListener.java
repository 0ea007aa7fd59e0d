/*
 * Holds listener state for an ActionBarContextView animation, which the caller fills in through
 * the public fields. onShowStart clears suppressed and onHideStart sets it, so onHideComplete
 * touches the bar view only when no hide start has come after the latest show start.
 */
package app.compat;

import androidx.appcompat.widget.ActionBarContextView;

import app.animation.ViewAnimationListener;

public final class ActionModeListener implements ViewAnimationListener {

    public int visibility;
    public Object view;
    public boolean suppressed;

    @Override
    public final void onHideComplete() {
        if (!suppressed) {
            ActionBarContextView barContext = (ActionBarContextView) view;
            barContext.h = null;
            ActionBarContextView.b(barContext, visibility);
        }
    }

    @Override
    public final void onHideStart() {
        suppressed = true;
    }

    @Override
    public final void onShowStart() {
        ActionBarContextView barContext = (ActionBarContextView) view;
        ActionBarContextView.a(barContext);
        suppressed = false;
    }
}
