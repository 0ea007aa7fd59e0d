// Stand-in for the in-app message display context: the display manager and the host activity.
package display;

import android.app.Activity;

public class FiamContext {
    public final FiamManager manager;
    public final Activity activity;

    public FiamContext(FiamManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
