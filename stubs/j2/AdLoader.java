// Stand-in for the Mobile Ads native AdLoader: loads one native ad for a unit, answered by AdFill.
package j2;

import android.content.Context;

import com.google.android.gms.internal.ads.wc;

public final class AdLoader {
    public final String unitId;
    public final R1.a_2 callback;

    public AdLoader(Context context, String unitId, R1.a_2 callback) {
        this.unitId = unitId;
        this.callback = callback;
    }

    public void loadAd(g_2 request) {
        AdFill.answer(unitId, () -> callback.d(new wc()), () -> callback.b(AdFill.noFillError()));
    }
}
