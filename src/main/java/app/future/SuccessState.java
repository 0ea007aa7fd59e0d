/*
 * Success state with a null value, no drawing and the fixed text SUCCESS; the type is passed to
 * State as given.
 */
package app.future;

import app.graphics.Painter;

public final class SuccessState extends State {

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }

    public SuccessState(int i) {
        super(i);
    }

    @Override
    public void draw(float f2, float f4, Painter painter) {

    }
}
