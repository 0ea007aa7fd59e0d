package com.example.myceilingdesigns.AdsPlugin;

import app.ads2.SplashAdLoadCallback;
import app.ui.SwitchCallback;

import adcore.AdRequest;

import com.example.myceilingdesigns.R;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

/**
 * The splash's app-open ad. Once it has loaded it is shown in place of the splash's timeout, and
 * closing it (or its failing to show) opens the next screen. If the timeout comes first, the
 * splash is finishing and the ad is not shown, so the next screen opens exactly once.
 */
public class AppOpenSplashASManager implements Runnable {
    /** How often the manager looks for the loaded ad, in ms. */
    public static final long CHECK_INTERVAL = 250;
    public static AppOpenAdImpl appOpenAd;
    public final SplashScreenActivity activity;
    public long loadTime;

    public AppOpenSplashASManager(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /** Requests the ad through the splash floor chain, unless ads are removed. */
    public void loadAd() {
        if (AppASController.isPurchased) {
            return;
        }
        appOpenAd = null;
        AdRequest adRequest = new AdRequest();
        // Any SwitchCallback type outside 0-4 opens the splash's next screen.
        SwitchCallback contentCallback = new SwitchCallback(activity, 5);
        AppOpenAdImpl.load(activity, activity.getString(R.string.ADMOB_ORIGIN_APPOPEN_ID_HIGH_FLOOR_CEILINGDESIGN), adRequest, new SplashAdLoadCallback(this, adRequest, contentCallback, 0));
        activity.handler.postDelayed(this, CHECK_INTERVAL);
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (appOpenAd == null) {
            activity.handler.postDelayed(this, CHECK_INTERVAL);
            return;
        }
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        appOpenAd.show(activity);
    }
}
