/*
 * Medium and low steps of the interstitial fallback chain. Floor 1 has the
 * HighFloorInterstitialLoader as parent, while floor 0 has the floor-1 callback as parent and so
 * reaches the shared state through two parent hops. A medium failure starts the low floor, and a
 * low failure ends the chain by setting AppOpenASManager.interstitialFailed. A success at either
 * floor does the same work as the high-floor loader's success.
 */
package app.ads;

import G5.u_2;

import android.content.Context;
import android.util.Log;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.example.myceilingdesigns.R;

import j4.v0_2;

public final class InterstitialLoadCallback extends u_2 {
    /**
     * 0 means the low floor and anything else the medium floor; the cast chains below depend on
     * which parent each floor was built with.
     */
    public final int floor;
    /**
     * Typed as u_2 so that both kinds of parent fit; each branch casts it back.
     */
    public final u_2 parent;

    public InterstitialLoadCallback(u_2 parent, int floor) {
        this.floor = floor;
        this.parent = parent;
    }

    @Override
    public final void e(j2.m_2 error) {
        switch (this.floor) {
            case 0: {
                // last floor failed: give up and close the loading dialog
                Log.i("9_interNormal_", error.b);
                // Only a low-floor failure marks the interstitial as failed; contentCallback is
                // not run here.
                AppOpenASManager.interstitialFailed = true;
                // Two hops: this parent is the medium callback, whose parent is the high-floor
                // loader that holds the dialog.
                InterstitialLoadCallback mediumCallback = (InterstitialLoadCallback) this.parent;
                HighFloorInterstitialLoader highFloorLoader = (HighFloorInterstitialLoader) mediumCallback.parent;
                if (highFloorLoader.loadingDialog.isShowing()) {
                    highFloorLoader.loadingDialog.dismiss();
                }
                return;
            }
            default: {
                // medium floor failed: try the low floor
                Log.i("779_interMediumFloor_", error.b);
                HighFloorInterstitialLoader highFloorLoader = (HighFloorInterstitialLoader) this.parent;
                Context context = highFloorLoader.activity;
                String adUnitId = context.getString(R.string.ADMOB_INTERSTITIAL_ID_NORMAL_FLOOR);
                // The low step takes this medium callback as parent, which keeps the chain that
                // floor 0's casts follow.
                InterstitialLoadCallback lowCallback = new InterstitialLoadCallback(this, 0);
                u2.a_2.a(context, adUnitId, highFloorLoader.adRequest, lowCallback);
                return;
            }
        }
    }

    @Override
    public final void f(Object adObj) {
        // Delegates to onAdLoaded, which branches on floor the same way e does.
        onAdLoaded((u2.a_2) adObj);
    }

    public final void onAdLoaded(u2.a_2 ad) {
        switch (this.floor) {
            case 0: {
                Log.i("779_interNormal_", "onAdLoaded");
                AppOpenASManager.interstitialFailed = false;
                InterstitialLoadCallback mediumCallback = (InterstitialLoadCallback) this.parent;
                // Reached through the same two hops as in e; a null callback leaves the ad without
                // one.
                v0_2 contentCallback = ((HighFloorInterstitialLoader) mediumCallback.parent).contentCallback;
                if (contentCallback != null) {
                    ad.b(contentCallback);
                }
                HighFloorInterstitialLoader highFloorInterstitialLoader = (HighFloorInterstitialLoader) mediumCallback.parent;
                if (highFloorInterstitialLoader.loadingDialog.isShowing()) {
                    highFloorInterstitialLoader.loadingDialog.dismiss();
                }
                BaseAdActivity.interstitialAd = ad;
                if (AppASController.showInterstitialOnLoad) {
                    if (!(highFloorInterstitialLoader.activity instanceof SplashScreenActivity)) {
                        ad.c(highFloorInterstitialLoader.activity);
                    }
                }
                return;
            }
            default: {
                Log.i("9_interMediumFloor_", "onAdLoaded");
                AppOpenASManager.interstitialFailed = false;
                HighFloorInterstitialLoader highFloorInterstitialLoader2 = (HighFloorInterstitialLoader) this.parent;
                if (highFloorInterstitialLoader2.contentCallback != null) {
                    ad.b(highFloorInterstitialLoader2.contentCallback);
                }
                if (highFloorInterstitialLoader2.loadingDialog.isShowing()) {
                    highFloorInterstitialLoader2.loadingDialog.dismiss();
                }
                BaseAdActivity.interstitialAd = ad;
                if (AppASController.showInterstitialOnLoad) {
                    if (!(highFloorInterstitialLoader2.activity instanceof SplashScreenActivity)) {
                        ad.c(highFloorInterstitialLoader2.activity);
                    }
                }
                return;
            }
        }
    }
}
