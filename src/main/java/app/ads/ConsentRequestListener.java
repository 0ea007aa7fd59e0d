/*
 * Serves both consent steps. After the consent information updates, it loads and shows the form if
 * required; when a form loads, it shows it only while consent is still required. Both paths pass a
 * ConsentFormDismissListener carrying the same splash activity, consent information and activity,
 * tagged 0 for the update path and 1 for the form-load path.
 */
package app.ads;

import android.app.Activity;

import com.example.myceilingdesigns.SplashScreenActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentRequestListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashScreenActivity splashActivity;
    public final Activity activity;
    public final ConsentInformation consentInformation;

    public ConsentRequestListener(SplashScreenActivity splashActivity, ConsentInformation consentInformation, Activity activity) {
        this.splashActivity = splashActivity;
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    /**
     * Sets the same fields as the other constructor, with the last two parameters in the opposite
     * order.
     */
    public ConsentRequestListener(SplashScreenActivity splashActivity, Activity activity, ConsentInformation consentInformation) {
        this.splashActivity = splashActivity;
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // 2: consent is still required
        if (this.consentInformation.getConsentStatus() == 2) {
            consentForm.show(this.activity, new ConsentFormDismissListener(this.splashActivity, this.consentInformation, this.activity, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormDismissListener(this.splashActivity, this.consentInformation, this.activity, 0));
    }
}
