// Stand-in for the Mobile Ads AppOpenAd: load answered by AdFill (3 = no fill); show reports shown, then closed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import j2.AdFill;

public class AppOpenAdImpl {
    public final Callbacks callbacks = new Callbacks();

    /** Holder of the full-screen content callback. */
    public static final class Callbacks {
        public j4.v0_2 extraInfo;
    }

    public static void load(Context context, String unitId, adcore.AdRequest request, adcallback.AdCallback callback) {
        AdFill.answer(unitId, () -> callback.onAdLoaded(new AppOpenAdImpl()),
                () -> callback.onAdFailedToLoad(new adcore.AdError(3, "No fill.")));
    }

    public void show(Activity activity) {
        AdFill.show(callbacks.extraInfo);
    }
}
