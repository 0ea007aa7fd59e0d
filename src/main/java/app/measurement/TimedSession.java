/*
 * Pairs a name with a start time from SystemClock.elapsedRealtime, in milliseconds since boot, so
 * later durations ignore wall-clock changes. The measurement's clock must be a DefaultClock, or
 * the cast throws.
 */
package app.measurement;

import android.os.SystemClock;

import time.DefaultClock;

public final class TimedSession {
    public final long startTime;
    public final String name;

    public TimedSession(AppMeasurementImpl measurement, String s) {
        this.name = s;
        DefaultClock clock = (DefaultClock) measurement.getClock();
        clock.getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
