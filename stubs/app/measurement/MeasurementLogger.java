// Stand-in for the measurement SDK's logger: verbose writes to the log at VERBOSE.
package app.measurement;

import android.util.Log;

public class MeasurementLogger {
    public final Level verbose = new Level(Log.VERBOSE);

    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(int value, String message) {
            log(message + ": " + value);
        }
    }
}
