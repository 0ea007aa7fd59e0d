/*
 * Drives the splash-screen app-open floor chain and also passes preloader results on. Variant 0
 * loads the high floor and, on failure, retries the medium unit with variant 1. A medium failure
 * hands off to AdLoadCallback variant 2 for the normal unit. A successful splash load goes to the
 * static AppOpenSplashASManager.appOpenAd slot, stamps the owner's loadTime and attaches the
 * content callback when present. Any other variant forwards success or failure, tagged with the
 * extra id string, to an AppOpenAdPreloader instead.
 */
package app.ads2;

import adcallback.AdCallback;

import android.util.Log;

import com.example.myceilingdesigns.AdsPlugin.AppOpenSplashASManager;
import com.example.myceilingdesigns.R;
import com.google.android.gms.internal.ads.AppOpenAdPreloader;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import adcore.AdError;
import adcore.AdRequest;

import j4.v0_2;

import java.util.Date;

/**
 * Splash-screen floor chain. Variants 0 and 1 take an AppOpenSplashASManager owner, an AdRequest
 * and a content callback (v0_2) extra. Other variants take an AppOpenAdPreloader owner, a String request and a
 * String extra.
 */
public final class SplashAdLoadCallback extends AdCallback {

    /**
     * 0 and 1 are the high and medium splash steps; any other value routes results to the
     * preloader.
     */
    public final int variant;

    public final Object owner;

    public final Object request;


    public final Object extra;


    public SplashAdLoadCallback(Object owner, Object request, Object extra, int variant) {

        this.variant = variant;
        this.owner = owner;
        this.request = request;
        this.extra = extra;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {

        String errorMessage = error.message;

        switch (this.variant) {

            case 0: {
                Log.e("771_fetchAdHighFloor", "Failed: " + errorMessage);

                // The static slot is cleared first so no earlier splash ad stays there while the
                // medium floor loads.
                AppOpenSplashASManager.appOpenAd = null;
                AdRequest adRequest = (AdRequest) this.request;
                v0_2 extraInfo = (v0_2) this.extra;
                AppOpenSplashASManager manager = (AppOpenSplashASManager) this.owner;


                String mediumAdUnit = manager.activity.getString(R.string.ADMOB_ORIGIN_APPOPEN_ID_MEDIUM_FLOOR_CEILINGDESIGN);
                // extraInfo is carried into the medium step so a later success can still attach it
                // to the ad.
                AdCallback callback = new SplashAdLoadCallback(manager, adRequest, extraInfo, 1);

                AppOpenAdImpl.load(manager.activity, mediumAdUnit, adRequest, callback);
                break;
            }

            case 1: {
                StringBuilder logMessage = new StringBuilder();
                logMessage.append("Failed: ");
                logMessage.append(errorMessage);
                Log.e("771_fetchAMediumFloor", logMessage.toString());
                AppOpenSplashASManager.appOpenAd = null;
                AppOpenSplashASManager manager = (AppOpenSplashASManager) this.owner;
                AdRequest adRequest = (AdRequest) this.request;
                v0_2 extraInfo = (v0_2) this.extra;

                String normalAdUnit = manager.activity.getString(R.string.ADMOB_ORIGIN_APPASLASH_ID_NORMAL_FLOOR_CEILINGDESIGN);
                // AdLoadCallback variant 2 reads the content callback from its request slot, so extraInfo
                // goes there and the AdRequest goes only to load.
                AdCallback callback = new AdLoadCallback(manager, 2, extraInfo);

                AppOpenAdImpl.load(manager.activity, normalAdUnit, adRequest, callback);
                break;

            }

            default: {
                AppOpenAdPreloader manager = (AppOpenAdPreloader) this.owner;
                String fullAdId = (String) this.extra;
                // The error is mapped to the preloader's numeric code before it is reported.
                int errorCode = AppOpenAdPreloader.toErrorCode(error);

                // A failure is reported with the extra id only; the request string is used only on
                // success.
                manager.onLoadFailed(errorCode, fullAdId);
                break;
            }
        }

    }

    @Override
    public final void onAdLoaded(Object ad) {

        switch (this.variant) {
            // Both splash steps share storeLoadedAd, whose default branch handles variant 1.
            case 0:
            case 1: {
                this.storeLoadedAd((AppOpenAdImpl) ad);
                break;
            }
            default: {
                AppOpenAdImpl loadedAd = (AppOpenAdImpl) ad;
                String fullAdId = (String) this.extra;
                ((AppOpenAdPreloader) this.owner).onLoaded((String) this.request, loadedAd, fullAdId);
                break;
            }
        }
    }

    public final void storeLoadedAd(AppOpenAdImpl ad) {

        switch (this.variant) {
            case 0: {
                // The ad is stored before the owner cast, so a wrong owner type throws with the ad
                // already in the static slot.
                AppOpenSplashASManager.appOpenAd = ad;
                AppOpenSplashASManager manager = (AppOpenSplashASManager) this.owner;
                manager.loadTime = new Date().getTime();
                v0_2 extraInfo = (v0_2) this.extra;

                if (extraInfo != null) {
                    AppOpenSplashASManager.appOpenAd.callbacks.extraInfo = extraInfo;
                }

                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                break;
            }

            // From onAdLoaded this branch is reached only for variant 1; it matches case 0 except
            // for the log tag.
            default: {
                AppOpenSplashASManager.appOpenAd = ad;
                AppOpenSplashASManager manager = (AppOpenSplashASManager) this.owner;
                manager.loadTime = new Date().getTime();
                v0_2 extraInfo = (v0_2) this.extra;

                if (extraInfo != null) {
                    AppOpenSplashASManager.appOpenAd.callbacks.extraInfo = extraInfo;
                }

                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
                break;
            }
        }


    }
}
