// Stand-in for AppCompat's ResourcesWrapper: Resources over the system's assets, display and configuration.
package app.compat;

import android.content.res.Resources;

public abstract class ResourcesWrapper extends Resources {
    protected ResourcesWrapper() {
        super(Resources.getSystem().getAssets(), Resources.getSystem().getDisplayMetrics(), Resources.getSystem().getConfiguration());
    }
}
