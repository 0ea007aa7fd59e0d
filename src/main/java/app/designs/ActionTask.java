/*
 * Holds one of two kinds of work for the callbacks of its base class. Kind 0 keeps an image
 * adapter and holder so a preview can be opened. Kind 1 keeps an ad adapter and an interstitial
 * object. The chosen constructor fixes kind, and each callback switches on it.
 */
package app.designs;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.kv;

import j4.v0_2;

import v2.q_2;

public final class ActionTask extends v0_2 {

    public ImagePreviewAdapter adapter = null;
    public ImagePreviewViewHolder holder = null;

    public q_2 interstitialAd = null;
    public AbstractAdViewAdapter ad = null;

    /**
     * Value 0 means only adapter and holder are set, and 1 means only ad and interstitialAd are;
     * the other pair stays null.
     */
    public int kind=0;

    public ActionTask(ImagePreviewAdapter adapter1, ImagePreviewViewHolder holder1) {
        this.adapter = adapter1;
        this.holder = holder1;
        this.kind=0;
     }

    public ActionTask(AbstractAdViewAdapter ad, q_2 iV) {
        this.ad = ad;
        this.interstitialAd = iV;
        this.kind=1;
    }

    @Override
    public void i() {
        switch (this.kind) {
            case 0: this.adapter.openPreview(this.holder); break;
            // Any kind other than 0 lands here, and the cast requires interstitialAd to be a kv.
            default: ((kv) this.interstitialAd).j(); break;
        }
    }

    @Override
    public void j(j2.a_2 loadAdError) {

        switch (this.kind) {
            // For kind 1 this callback does nothing.
            case 0: this.adapter.openPreview(this.holder); break;
        }
    }

    @Override
    public void k() {
        switch (this.kind) {
            case 1: ((kv) this.interstitialAd).w(); break;
        }
    }
}
