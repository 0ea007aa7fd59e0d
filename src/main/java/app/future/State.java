/*
 * Abstract base for result states. Every event hook is an empty default for subclasses to
 * override, while drawing and the value are left abstract.
 */
package app.future;

import app.events.Event;
import app.graphics.Painter;

public abstract class State {
    public final int type;

    public State(int i) {
        this.type = i;
    }

    public void onStatusChanged(int status) {

    }

    public void onProgress(int position, long timestamp) {

    }

    public void onDelay(long delayMs) {

    }

    public void onTimeout(long timeoutMs) {

    }

    public void onCode(int code) {

    }

    public void onRange(int position, long windowStartTimeMs, long windowDurationMs) {

    }

    public void onDuration(long durationUs) {

    }

    public void onElapsed(long elapsedMs) {

    }

    public void onEvent(Event event) {

    }

    public abstract void draw(float f2, float f4, Painter painter);

    public abstract Object getValue();

    @Override
    public String toString() {
        // Type 1 prints the value, so a type 1 state's getValue must not return null. Every other
        // type falls back to Object's class-and-hash text.
        switch (type) {
            case 1:
                return getValue().toString();
            default:
                return super.toString();
        }
    }
}
