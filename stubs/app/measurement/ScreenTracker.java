// Stand-in for the measurement screen tracker: keeps the current screen and logs each screen_view.
package app.measurement;

import android.os.Bundle;
import android.util.Log;

public class ScreenTracker {
    public final EventUtils utils = new EventUtils();
    public ScreenEvent current;

    public EventUtils utils() {
        return utils;
    }

    public void updateScreen(ScreenEvent previous, ScreenEvent screen, long timestamp, boolean manual, Bundle params) {
        current = screen;
        Log.d("AppMeasurement", "screen_view at " + timestamp + ": " + params);
    }
}
