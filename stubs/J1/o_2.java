// Stand-in for Glide's Util: the main-thread check.
package J1;

import android.os.Looper;

public final class o_2 {
    private o_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
