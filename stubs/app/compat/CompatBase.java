// Stand-in for AppCompat's delegate-holding base: keeps the two references it is given (both may be null).
package app.compat;

public abstract class CompatBase {
    public final Object first;
    public final Object second;

    protected CompatBase(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
