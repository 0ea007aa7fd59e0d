// Stand-in for the ad server's answer: every load answers later on the main looper, "no fill" unless a test sets fill.
package j2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdFill {
    /** Test hook: true makes every following load fill with a blank ad. */
    public static boolean fill;
    /** Ad unit ids in the order they were requested. */
    public static final List<String> requests = new ArrayList<>();
    /** Number of full-screen ads shown. */
    public static int shown;

    private AdFill() {
    }

    /** Records the request and answers later on the main looper: filled or not, as fill says then. */
    public static void answer(String unitId, Runnable filled, Runnable noFill) {
        requests.add(unitId);
        later(() -> (fill ? filled : noFill).run());
    }

    public static void later(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A shown full-screen ad is counted, reported shown, then closed by the user. */
    public static void show(j4.v0_2 callback) {
        shown++;
        later(() -> {
            if (callback != null) {
                callback.k();
                callback.i();
            }
        });
    }

    public static m_2 noFillError() {
        return new m_2("No fill.");
    }
}
