// Stand-in for the Mobile Ads log: writes to logcat.
package t2;

import android.util.Log;

public final class g_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
