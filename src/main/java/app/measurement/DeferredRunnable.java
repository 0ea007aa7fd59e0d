/*
 * Runs one of three deferred actions chosen by kind, and kind also decides what payload, detail,
 * extra and target hold. Kind 0 updates the stored screen key and screen event on a
 * ServiceHolder's measurement after checking that it is on the worker thread. Kind 1 forwards the
 * values to an EventSink. Any other kind strips screen fields from a Bundle and passes the two
 * ScreenEvents and a prepared "screen_view" bundle to a ScreenTracker. If target has the wrong
 * type for its kind, the cast throws ClassCastException.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredRunnable implements Runnable {
    /**
     * Kind 0 and kind 1 each have a branch in run(); every other value takes the default
     * screen-view branch.
     */
    public final int kind;

    public final Object payload;

    public final Object detail;

    public final Object extra;

    /**
     * Kind 0 uses this as the new ScreenEvent's time, and the other kinds pass it through
     * unchanged.
     */
    public final long timestamp;

    public final Object target;

    public DeferredRunnable(Object target, Object payload, Object detail, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.detail = detail;
        this.extra = extra;
        this.timestamp = timestamp;
        this.target = target;
    }

    public final void run() {
        int i = this.kind;
        Object extra = this.extra;
        Object detail = this.detail;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0: {
                String screenName = (String) payload;
                // A null screen name means clear the stored event instead of recording a new one.
                if (screenName == null) {
                    AppMeasurementImpl measurement = ((ServiceHolder) target).measurement;
                    String key = (String) detail;
                    measurement.getTaskQueue().checkOnWorkerThread();
                    String current = measurement.screenKey;
                    // Only clear the stored screen when it belongs to the same key.
                    if (current == null || current.equals(key)) {
                        // Worked cases: with nothing stored and key "a", the key becomes "a" and
                        // any event is dropped; with "b" stored and key "a", both the key and the
                        // event are left alone.
                        measurement.screenKey = key;
                        measurement.screenEvent = null;
                    }
                } else {
                    ScreenEvent screenEvent = new ScreenEvent(this.timestamp, (String) extra, screenName);
                    AppMeasurementImpl measurement = ((ServiceHolder) target).measurement;
                    String key = (String) detail;
                    measurement.getTaskQueue().checkOnWorkerThread();
                    String current = measurement.screenKey;
                    if (current != null) {
                        current.equals(key);
                    }
                    // A non-null screen name overwrites both the key and the event whatever key
                    // was stored before.
                    measurement.screenKey = key;
                    measurement.screenEvent = screenEvent;
                }
                return;
            }
            case 1:
                ((EventSink) target).record((String) payload, (String) detail, extra, this.timestamp);
                return;
            default: {
                Bundle bundle = (Bundle) payload;
                // A null bundle skips the removal and is still passed on to prepareBundle as null.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                ((ScreenTracker) target).updateScreen((ScreenEvent) detail, (ScreenEvent) extra, this.timestamp, true, ((ScreenTracker) target).utils().prepareBundle("screen_view", bundle, null, false));
                return;
            }
        }
    }
}
