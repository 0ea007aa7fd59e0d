// Stand-in for AppLovin MaxAdView: a banner view; its load is answered by the shared AdFill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import j2.AdFill;

public class MaxAdView extends FrameLayout {
    public boolean loaded;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        AdFill.answer("MaxAdView", () -> loaded = true, () -> loaded = false);
    }
}
