/*
 * Runs a descending floor chain for app-open ad loads. A failure on the high-floor unit retries
 * the same request on the medium-floor unit, and a medium failure falls back to the normal-floor
 * unit through NormalFloorAdLoadCallback. The variant number picks the step, and owner and request
 * are cast per variant, so a wrong pairing only fails with ClassCastException when a callback
 * fires. A successful load records the ad and a millisecond timestamp; the splash variant writes
 * the ad to a static slot on AppOpenSplashASManager.
 */
package app.ads2;

import adcallback.AdCallback;

import android.util.Log;

import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.AdsPlugin.AppOpenSplashASManager;
import com.example.myceilingdesigns.R;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import adcore.AdError;
import adcore.AdRequest;

import j4.v0_2;

import java.util.Date;

public final class AdLoadCallback extends AdCallback {
    /**
     * The chain step: 0 is the high floor, 1 is the medium floor, and any other value is the
     * splash normal floor.
     */
    public final int variant;
    public final Object owner;
    public final Object request;

    /**
     * Variants 0 and 1 need an AppOpenASManager owner and an AdRequest. Other variants need an
     * AppOpenSplashASManager owner and a content callback (v0_2) or null as request.
     */
    public AdLoadCallback(Object owner, int variant, Object request) {
        this.variant = variant;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        String errorMessage = error.message;
        switch (this.variant) {
            case 0: {
                Log.e("771_fetchAdHighFloor", "Failed: " + errorMessage);
                AppOpenASManager manager = (AppOpenASManager) this.owner;
                // Cleared before the retry so no earlier ad stays on the manager while the next
                // floor loads.
                manager.appOpenAd = null;
                AdRequest adRequest = (AdRequest) this.request;

                String mediumAdUnit = manager.activity.getString(R.string.ADMOB_ORIGIN_APPOPEN_ID_MEDIUM_FLOOR_CEILINGDESIGN);
                AdCallback callback = new AdLoadCallback(manager, 1, adRequest); // 1: 미디엄 플로어 재시도용 Callback
                // The same AdRequest is reused, and the new callback's own failure handler
                // continues the chain.
                AppOpenAdImpl.load(manager.activity, mediumAdUnit, adRequest, callback);
                return;
            }
            case 1: {
                Log.e("771_fetchAMediumFloor", "Failed: " + errorMessage);
                AppOpenASManager manager = (AppOpenASManager) this.owner;
                manager.appOpenAd = null;
                AdRequest adRequest = (AdRequest) this.request;

                String normalAdUnit = manager.activity.getString(R.string.ADMOB_ORIGIN_APPASLASH_ID_NORMAL_FLOOR_CEILINGDESIGN);
                // NormalFloor Fallback
                NormalFloorAdLoadCallback callback = new NormalFloorAdLoadCallback(manager);
                AppOpenAdImpl.load(manager.activity, normalAdUnit, adRequest, callback);
                return;
            }
            default: {
                // This is the last step, so the chain stops here and no further load is started.
                AppOpenSplashASManager.appOpenAd = null;
                Log.e("771_fetchAdNormalFloor", "Failed: " + errorMessage);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object o) {
        // Every variant takes the same path here; storeLoadedAd does the per-variant work.
        switch (this.variant) {
            case 0:
            case 1:
            default: {
                this.storeLoadedAd((AppOpenAdImpl) o);
                break;
            }
        }
    }

    public final void storeLoadedAd(AppOpenAdImpl ad) {
        switch (this.variant) {
            case 0: {
                AppOpenASManager manager = (AppOpenASManager) this.owner;
                manager.appOpenAd = ad;
                // The load time in epoch milliseconds, kept on the manager beside the ad.
                manager.loadTime = new Date().getTime();
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                break;
            }
            case 1: {
                AppOpenASManager manager = (AppOpenASManager) this.owner;
                manager.appOpenAd = ad;
                manager.loadTime = new Date().getTime();
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
                break;
            }
            default: {
                // The ad goes into a static field while loadTime goes on the owner instance, so a
                // wrong owner type throws on the next cast after the ad is already stored.
                AppOpenSplashASManager.appOpenAd = ad;
                AppOpenSplashASManager manager = (AppOpenSplashASManager) this.owner;
                manager.loadTime = new Date().getTime();
                v0_2 extraInfo = (v0_2) this.request;
                // A null request means no content callback, and the ad's existing
                // callbacks.extraInfo is left as it is.
                if (extraInfo != null) {
                    AppOpenSplashASManager.appOpenAd.callbacks.extraInfo = extraInfo;
                }

                Log.d("7_fetchAdNormalFloor", "Succeed Normal ad loaded");
                break;
            }
        }

    }
}
