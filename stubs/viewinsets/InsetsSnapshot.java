// Stand-in for AndroidX core's WindowInsetsCompat: wraps the platform WindowInsets.
package viewinsets;

import android.view.WindowInsets;

public class InsetsSnapshot {
    public final WindowInsets impl;

    public InsetsSnapshot(WindowInsets impl) {
        this.impl = impl;
    }
}
