// Stand-in for the measurement screen tracker: logs each screen_view.
package app.measurement;

import android.os.Bundle;
import android.util.Log;

public class ScreenTracker {
    public final EventUtils utils = new EventUtils();

    public EventUtils utils() {
        return utils;
    }

    /**
     * Only logs here; previous, screen and manual are ignored, though the real tracker uses them.
     */
    public void updateScreen(ScreenEvent previous, ScreenEvent screen, long timestamp, boolean manual, Bundle params) {
        Log.d("AppMeasurement", "screen_view at " + timestamp + ": " + params);
    }
}
