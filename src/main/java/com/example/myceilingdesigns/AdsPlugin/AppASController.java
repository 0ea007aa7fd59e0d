package com.example.myceilingdesigns.AdsPlugin;

import android.app.Application;
import android.content.Context;

import app.compat.Preferences;

/**
 * The application. It loads the purchase state once at start and keeps the ad flags shared by
 * every screen.
 */
public class AppASController extends Application {
    public static AppASController instance;
    /** Remove-ads purchased: no ads of any kind. */
    public static boolean isPurchased;
    /** Notice accepted (pref CREDIT_DIALOG_N): interstitials show as soon as they load. */
    public static boolean showInterstitialOnLoad;
    /** The language picker comes first (pref isfirsttime, read by the splash when it decides). */
    public static boolean languagesFirst;
    /** Skip the consent step. */
    public static boolean skipConsent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Preferences preferences = new Preferences();
        isPurchased = preferences.getBoolean(this, "is_in_app_purchased", false);
        registerActivityLifecycleCallbacks(new AppOpenASManager(this));
    }

    /** Loads one native ad for the unit; the callback hears d(ad) on load or b(error). */
    public static void loadNativeAd(Context context, String unitId, j2.g_2 adRequest, R1.a_2 callback) {
        new j2.AdLoader(context, unitId, callback).loadAd(adRequest);
    }
}
