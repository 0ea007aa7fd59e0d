// Stand-in for the Preconditions helper: null and main-thread checks.
package U0;

import android.os.Looper;

public final class f_2 {
    private f_2() {
    }

    /** Returns value; throws when it is null. */
    public static Object j(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    /** Throws IllegalStateException(message) off the main thread. */
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
