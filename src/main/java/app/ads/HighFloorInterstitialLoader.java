/*
 * First step of the three-floor interstitial chain that loadInterstitial starts. It keeps the
 * content callback, loading dialog, activity and request, which the medium and low
 * InterstitialLoadCallback steps reach through their parent links. On failure it starts the medium
 * floor; on success it stores the ad in BaseAdActivity.interstitialAd.
 */
package app.ads;

import G5.u_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.example.myceilingdesigns.R;

import j4.v0_2;

public final class HighFloorInterstitialLoader extends u_2 {
    public final v0_2 contentCallback;
    public final Dialog loadingDialog;
    public final Activity activity;
    public final j2.g_2 adRequest;

    public HighFloorInterstitialLoader(v0_2 contentCallback, Dialog loadingDialog, Activity activity, j2.g_2 adRequest) {
        this.contentCallback = contentCallback;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void e(j2.m_2 error) {
        Log.e("9_interHighFloor_", error.b);
        // high floor failed: try the medium floor
        Context context = this.activity;
        String adUnitId = context.getString(R.string.ADMOB_INTERSTITIAL_ID_MEDIUM_FLOOR);
        InterstitialLoadCallback mediumCallback = new InterstitialLoadCallback(this, 1);
        // The medium step gets this loader as parent and floor 1, so its own failure moves on to
        // the low floor.
        u2.a_2.a(context, adUnitId, this.adRequest, mediumCallback);
    }

    @Override
    public final void f(Object adObj) {
        u2.a_2 ad = (u2.a_2) adObj;
        Log.d("9_interHighFloor_", "onAdLoaded");
        AppOpenASManager.interstitialFailed = false;
        // With a null contentCallback the ad is stored without one; showInterstitial can attach
        // one later.
        if (this.contentCallback != null) {
            ad.b(this.contentCallback);
        }
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        BaseAdActivity.interstitialAd = ad;
        // Immediate display needs showInterstitialOnLoad set and an activity other than the splash
        // screen.
        if (AppASController.showInterstitialOnLoad && !(this.activity instanceof SplashScreenActivity)) {
            ad.c(this.activity);
        }
    }
}
