/*
 * Startup screen that applies the saved language, connects billing, runs the consent check and
 * then moves on to the first real screen. onCreate arms an 8-second TimeoutRunnable on the
 * handler. Unless AppASController.skipConsent is set, it then requests consent information.
 * openNextScreen cancels that timeout and opens LanguagesActivity on first use or MainActivity
 * otherwise, finishing this activity either way. The onAdReady callback also leads straight to
 * openNextScreen.
 */
package com.example.myceilingdesigns;

import app.ads.BaseAdActivity;
import app.ads.ConsentRequestListener;

import callbacks.IdCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myceilingdesigns.Activites.LanguagesActivity;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import listeners.BillingReadyListener;

import tasks.TimeoutRunnable;

import purchases.PurchaseListener;

import java.util.Locale;

import billing.BillingHelper;
import billing.PendingPurchasesParams;

public class SplashScreenActivity extends BaseAdActivity {

    public static final int INITIAL = 0;
    public BillingHelper billingClient;
    public Button actionButton;
    public TemplateView nativeAdView;
    public int counter;
    public Handler handler;

    /**
     * Posted in onCreate with an 8000 ms delay and removed in openNextScreen. It must be the same
     * instance for removeCallbacks to cancel it.
     */
    public final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, 18);

    @Override
    public final void onAdReady() {
        // An ad becoming ready ends the splash at once; openNextScreen also cancels the pending
        // timeout.
        openNextScreen();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, which is why the window setup comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The inherited preferences helper is bound and its file opened so the code
        // LanguagesActivity committed under "lang" can be read. A first launch falls back to "en".
        preferences.context = this;
        SharedPreferences sharedPreferences = getSharedPreferences(preferences.name, preferences.mode);
        preferences.sharedPreferences = sharedPreferences;
        String lang = sharedPreferences.getString("lang", "en");
        if (lang != null && !lang.isEmpty()) {
            // This is the same locale switch as LanguagesActivity.applyLanguage. It runs before
            // setContentView so the layout inflates with strings in the saved language.
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.setLocale(new Locale(lang));
            resources.updateConfiguration(config, displayMetrics);
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config2 = new Configuration();
            config2.locale = locale;
            getResources().updateConfiguration(config2, getResources().getDisplayMetrics());
        } else {
            Toast.makeText(this, "Language code is null or empty", Toast.LENGTH_SHORT).show();
        }
        setContentView(R.layout.activity_splash_screen);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        nativeAdView = findViewById(R.id.my_template);

        // Resets the CREDIT_DIALOG_N flag to false on every launch.
        preferences.putBoolean(this, "CREDIT_DIALOG_N", false);
        actionButton = findViewById(R.id.action_button);
        TextView versionTextView = findViewById(R.id.version_text_view);

        // Launch counter: a stored 2 becomes 3.
        int launchCount = preferences.getInt(host, "ratingDialogFirstTimeCounter");
        preferences.putInt(host, "ratingDialogFirstTimeCounter", launchCount + 1);

        PurchaseListener purchasesUpdatedListener = new PurchaseListener(this, 23);
        PendingPurchasesParams pendingPurchasesParams = new PendingPurchasesParams();
        pendingPurchasesParams.a = true;
        pendingPurchasesParams.b = false;
        if (!pendingPurchasesParams.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // Billing connects before the consent flow starts, and its state changes are reported to
        // BillingReadyListener.
        billingClient = new BillingHelper(pendingPurchasesParams, this, purchasesUpdatedListener);
        BillingReadyListener billingClientStateListener = new BillingReadyListener(this, 23);
        billingClient.startConnection(billingClientStateListener);
        handler = new Handler();
        // The handler and timeout are set up before the consent branch. The skipConsent path calls
        // openNextScreen immediately, and openNextScreen needs a non-null handler to remove the
        // runnable.
        handler.postDelayed(timeoutRunnable, 8000);
        // When AppASController.skipConsent is set, the consent request is skipped and the next
        // screen opens immediately.
        if (!AppASController.skipConsent) {
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId("551C216BAB869A3AC6BFC0262A4221DB")
                    .build();
            ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)

                    .build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            // Consent results go to ConsentRequestListener, which receives this activity and the
            // ConsentInformation; update failures go to the IdCallback.
            consentInformation.requestConsentInfoUpdate(
                    this,
                    parameters,
                    new ConsentRequestListener(this, this, consentInformation),
                    new IdCallback(24)
            );
        } else {
            openNextScreen();
        }

    }




    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 with a non-empty result array gets past this check.
        if (requestCode != 102 || grantResults.length <= 0) {
            return;
        }
        int result = grantResults[0];
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }



    public final void openNextScreen() {
        // Cancelling first keeps the timeout from firing after this activity has already moved on.
        handler.removeCallbacks(timeoutRunnable);


        // With AppASController.languagesFirst set, a language is picked first; fromSplash makes
        // LanguagesActivity continue to IntroActivity instead of MainActivity. The stored flag is
        // read here, since the intro may have cleared it while the process stayed alive.
        AppASController.languagesFirst = preferences.getBoolean(host, "isfirsttime", true);
        if (AppASController.languagesFirst) {
            Intent intent = new Intent(host, LanguagesActivity.class);
            intent.putExtra("fromSplash", true);
            startActivity(intent);
            finish();
        } else {
            // Both branches finish the splash, so pressing back on the next screen does not return
            // here.
            startActivity(new Intent(host, MainActivity.class));
            finish();
        }

    }
}
