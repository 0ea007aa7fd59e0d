/*
 * Failed state that keeps the Throwable that caused it, with type 0, a null value and no drawing.
 */
package app.future;

import app.graphics.Painter;

public final class FailureState extends State {
    public final Throwable cause;

    public FailureState(Throwable th) {
        super(0);
        this.cause = th;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final String toString() {
        // A cause with no message prints as FAILURE (null).
        return "FAILURE (" + cause.getMessage() + ")";
    }

    @Override
    public final void draw(float f2, float f4, Painter painter) {

    }
}
