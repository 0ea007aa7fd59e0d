// Stand-in for the Mobile Ads InterstitialAd: load answered by AdFill; show reports shown, then closed.
package u2;

import android.app.Activity;
import android.content.Context;

import j2.AdFill;

public class a_2 {
    private j4.v0_2 callback;

    public static void a(Context context, String unitId, j2.g_2 request, G5.u_2 loadCallback) {
        AdFill.answer(unitId, () -> loadCallback.f(new a_2()), () -> loadCallback.e(AdFill.noFillError()));
    }

    public void b(j4.v0_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        AdFill.show(callback);
    }
}
