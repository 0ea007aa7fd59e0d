/*
 * Posted to run later, it makes the stored view visible whatever the kind is; the kind is kept but
 * never read.
 */
package app.runnables;

import android.view.View;

/** Kind 17 shows the timed offer's cancel button. */
public final class ShowViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ShowViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
