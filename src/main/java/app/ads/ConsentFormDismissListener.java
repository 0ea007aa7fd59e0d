/*
 * When the consent form reports that it was dismissed, this listener starts a fresh
 * AppOpenSplashASManager for the splash, whose loadAd begins the ad load and the polling on the
 * splash handler. The form error, the consent information, the activity and the kind are never
 * read, so a form that fails also leads to the ad request.
 */
package app.ads;

import android.app.Activity;

import com.example.myceilingdesigns.AdsPlugin.AppOpenSplashASManager;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent step is over (form closed or not required, kinds 0 and 1 alike): the splash
 * requests its app-open ad.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashScreenActivity splashActivity;
    public final ConsentInformation consentInformation;
    public final Activity activity;
    public final int kind;

    public ConsentFormDismissListener(SplashScreenActivity splashActivity, ConsentInformation consentInformation, Activity activity, int kind) {
        this.splashActivity = splashActivity;
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // The loaded ad sits in a static field of the manager, so every call resets it to null and
        // loads again.
        new AppOpenSplashASManager(splashActivity).loadAd();
    }
}
