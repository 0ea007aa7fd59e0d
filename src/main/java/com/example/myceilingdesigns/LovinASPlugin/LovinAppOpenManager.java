/*
 * Shows an AppLovin app-open ad when the app resumes. It tracks the current activity through
 * activity callbacks. On ON_RESUME it shows a ready ad, or loads a new one when none exists or the
 * loaded one is four hours old. The showWhenLoaded flag links the resume path to onAdLoaded, while
 * the static adDisplayed and resumeEnabled flags block a second ad during display and let one
 * resume be skipped.
 */
package com.example.myceilingdesigns.LovinASPlugin;

import app.ads.BaseAdActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.SplashScreenActivity;

import java.util.Date;

public class LovinAppOpenManager implements LifecycleObserver , Application.ActivityLifecycleCallbacks, MaxAdListener {

    public MaxAppOpenAd appOpenAd;
    public Activity currentActivity;
    public long loadTime = 0;
    /** True while a load that a resume asked for is pending; only such a load is shown. */
    public boolean showWhenLoaded;
    public static boolean adDisplayed = false;
    public static boolean resumeEnabled = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {

        //if resumeEnable true
        if(!(currentActivity instanceof SplashScreenActivity)){

            if (resumeEnabled) {
                //        only while app-open ads are not blocked
                if (!AppASController.isPurchased) {
                    // 1000 * 60 * 60 * 4 is 14,400,000 ms, or four hours. An ad loaded longer ago
                    // than that is treated as stale, just like a missing ad.
                    if (adDisplayed || appOpenAd == null || (new Date().getTime() - loadTime) >= 1000 * 60 * 60 * 4) {
                        Log.d("771_AppOpenManager__", "Can not show ad.");
                        // If an ad is already on screen and is neither missing nor stale, it is
                        // left alone and nothing is loaded.
                        if (appOpenAd == null || (new Date().getTime() - loadTime) >= 1000 * 60 * 60 * 4) {
                            showWhenLoaded = true;
                            if (appOpenAd != null) {
                                appOpenAd.loadAd();
                            } else {
                                // The ad object is created with the current activity and this
                                // listener. Later loads reuse it until a load failure clears it.
                                appOpenAd = new MaxAppOpenAd("YOUR_AD_UNIT_ID", currentActivity);
                                appOpenAd.setListener(this);
                                appOpenAd.loadAd();

                                if (appOpenAd.isReady()) {
                                    appOpenAd.showAd("YOUR_AD_UNIT_ID");
                                    Log.d("771_AppOpenManager__", "Will Ready and show ad.");

                                }else{
                                    appOpenAd.loadAd();
                                }
                            }
                        }
                    }else{
                        Log.d("771_AppOpenManager__", "Will show ad.");
                        if(appOpenAd != null){


                            if (appOpenAd.isReady()) {
                                appOpenAd.showAd("YOUR_AD_UNIT_ID");
                                Log.d("771_AppOpenManager__", "Will Ready and show ad.");

                            }else{
                                // An existing ad that is not yet ready is reloaded and flagged so
                                // that onAdLoaded shows it.
                                showWhenLoaded = true;
                                appOpenAd.loadAd();
                            }

                        }

                    }
                }

            }else{

                // A cleared resumeEnabled skips exactly one resume and is then restored, so the
                // next resume checks for an ad again.
                resumeEnabled = true;

            }

        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (activity instanceof BaseAdActivity) {
            BaseAdActivity baseAdActivity = (BaseAdActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When any activity stops, adDisplayed is cleared so that a later resume may show an ad
        // again.
        adDisplayed = false;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears currentActivity, even when another activity started after
        // it.
        currentActivity = null;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // An ad was loaded.  Record the time it was loaded.
        loadTime = (new Date()).getTime();
        Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");


        // The reload after an ad closes or fails to show waits for the next resume.
        if (!showWhenLoaded) {
            return;
        }
        if (appOpenAd.isReady()) {
            // The flag is cleared only when the ad is shown, so a load that comes back not ready
            // keeps retrying until it is ready.
            showWhenLoaded = false;
            appOpenAd.showAd("YOUR_AD_UNIT_ID");
            Log.d("771_AppOpenManager__", "Will Ready and show ad.");

        }else{
            appOpenAd.loadAd();
        }

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Dropping the ad makes the next resume create and load a fresh MaxAppOpenAd.
        appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + error.getMessage());
    }


    @Override
    public void onAdDisplayed(MaxAd ad) {
        adDisplayed = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        adDisplayed = false;
        appOpenAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        appOpenAd.loadAd();
    }
}
