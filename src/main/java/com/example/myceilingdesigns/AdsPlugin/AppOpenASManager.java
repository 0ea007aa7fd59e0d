package com.example.myceilingdesigns.AdsPlugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads2.AdLoadCallback;
import app.ads2.AdReadyListener;
import app.ui.SwitchCallback;

import adcore.AdRequest;

import com.example.myceilingdesigns.R;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import java.util.Date;

/**
 * App-open ad on returning to the app: loaded through the floor chain, shown when the app comes
 * back to the foreground over the current activity.
 */
public class AppOpenASManager implements Application.ActivityLifecycleCallbacks {
    /** An ad older than four hours is reloaded instead of shown. */
    public static final long MAX_AGE = 4 * 60 * 60 * 1000L;
    public static AdReadyListener adReadyListener;
    public static boolean interstitialFailed;
    /** True while this manager's ad is on screen. */
    public static boolean isLoadingAd;
    public static boolean isShowingAd;
    /** False: the next return to the app shows no ad, then this turns back on. */
    public static boolean enabled = true;
    public final AppASController activity;
    public AppOpenAdImpl appOpenAd;
    public long loadTime;
    public int startedCount;
    public boolean wasInBackground;

    public AppOpenASManager(AppASController activity) {
        this.activity = activity;
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest();
        AppOpenAdImpl.load(activity, activity.getString(R.string.ADMOB_ORIGIN_APPOPEN_ID_HIGH_FLOOR_CEILINGDESIGN), adRequest, new AdLoadCallback(this, 0, adRequest));
    }

    /** The app came to the foreground with this activity. */
    public void onForeground(Activity current) {
        if (AppASController.isPurchased) {
            return;
        }
        if (!enabled) {
            enabled = true;
            return;
        }
        if (appOpenAd == null || new Date().getTime() - loadTime >= MAX_AGE) {
            loadAd();
        } else if (wasInBackground && !isLoadingAd && !(current instanceof SplashScreenActivity)) {
            appOpenAd.callbacks.extraInfo = new SwitchCallback(this, 1);
            appOpenAd.show(current);
        }
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (startedCount++ == 0) {
            onForeground(started);
        }
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (--startedCount == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
    }
}
