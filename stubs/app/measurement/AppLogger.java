// Stand-in for the measurement logger: channels that write to the Android log.
package app.measurement;

import android.util.Log;

public class AppLogger {
    public final Channel failures = new Channel(Log.ERROR);

    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(long value, String message) {
            Log.println(priority, "AppMeasurement", message + ": " + value);
        }
    }
}
