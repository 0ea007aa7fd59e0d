// Stand-in for AppLovin MaxAppOpenAd: load answered by the shared AdFill; a ready ad shows once, then hides.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import j2.AdFill;

public class MaxAppOpenAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        if (context == null) {
            throw new IllegalArgumentException("No context specified");
        }
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdFill.answer(adUnitId, () -> {
            ad = new MaxAd();
            listener.onAdLoaded(ad);
        }, () -> listener.onAdLoadFailed(adUnitId, new MaxError("No fill.")));
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd(String placement) {
        MaxAd shown = ad;
        ad = null;
        AdFill.shown++;
        // The ad hides right after it is displayed, whereas AppLovin sends onAdHidden only once
        // the user dismisses it.
        AdFill.later(() -> {
            listener.onAdDisplayed(shown);
            listener.onAdHidden(shown);
        });
    }
}
