// Stand-in for AppCompat's delegate-holding base: takes two references (both may be null) that nothing reads here.
package app.compat;

public abstract class CompatBase {
    protected CompatBase(Object first, Object second) {
    }
}
