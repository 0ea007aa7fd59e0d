// Stand-in for UMP ConsentInformation: the update succeeds later on the main looper; no consent is required.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int consentStatus;
    /** Test hook: while set, every update fails later on the main looper with this error. */
    public static FormError nextFailure;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nextFailure != null) {
                failure.onConsentInfoUpdateFailure(nextFailure);
                return;
            }
            consentStatus = 1;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }
}
