/*
 * Click listener that finishes the activity it was given, whichever view was clicked. The int
 * passed to the constructor is stored but not used by onClick.
 */
package ui;

import android.app.Activity;
import android.view.View;

/** Back button: closes its screen. */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CloseClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
