/*
 * Base activity that gathers the app's ad work behind static helpers and shared static state.
 * loadBanner and loadInterstitial start the first, high-floor request and hand failures down a
 * chain of loader objects to the medium and then low floors; those loaders write bannerLoaded and
 * interstitialAd back here. showInterstitial consumes the stored interstitial once, and
 * showInterstitialEveryThird counts calls so that every third one loads an interstitial.
 * loadBanner, loadInterstitial, loadNative and logEvent first check AppASController.isPurchased.
 * onCreate must run before logEvent, loadNative or showToast, since they read host.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.K_2;

import app.ads2.AdReadyListener;
import app.compat.Preferences;
import app.ui.SwitchCallback;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.example.myceilingdesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import j4.v0_2;

import p2.D0_2;

public abstract class BaseAdActivity extends g.n_2 implements AdReadyListener {
    /**
     * Written by the interstitial loaders when an ad loads and cleared by showInterstitial, so at
     * most one loaded ad is held at a time.
     */
    public static u2.a_2 interstitialAd;
    public static boolean statusFlag;
    public static boolean optionFlag;
    public static boolean modeFlag;
    public static boolean toggleFlag;
    public static boolean switchFlag;
    public static boolean markerFlag;
    public static int counter;
    /**
     * Counts calls to showInterstitialEveryThird since the last reset; it is reset to 0 only when
     * a load is triggered.
     */
    public static int activityCount;
    /**
     * True while a banner is shown. BannerAdLoader and AdEventForwarder set it on load and clear
     * it on failure, and it is read before the low-floor banner is tried.
     */
    public static boolean bannerLoaded;
    // Off: with them on, the language, intro and save steps would wait for an interstitial.
    public static boolean adsEnabled;
    public static boolean interstitialEnabled;
    // On: the timed remove-ads offer is shown on resume.
    public static boolean canShowPurchasePopup = true;
    public static boolean purchasePopupEnabled = true;
    public static int clickCount;
    /**
     * Set to this in onCreate; the native loaders read their strings through it.
     */
    public BaseAdActivity host;
    public Toast toast;
    public Preferences preferences;
    public K_2 fragmentManager;

    public BaseAdActivity() {
        f.b.c("androidx:appcompat", new g.l_2(this));
        i(new g.m_2(this));
    }

    public static void loadBanner(LinearLayout linearLayout, Activity activity, j2.h_2 adSize) {
        if (!AppASController.isPurchased) {
            j2.f_2 requestBuilder = new j2.f_2(5);
            j2.g_2 adRequest = new j2.g_2(requestBuilder);
            j2.j_2 adView = new j2.j_2(activity);
            // Only the exact j2.h_2.k instance keeps its own size; any other value, including
            // other fixed sizes, gets the adaptive size below.
            if (adSize == j2.h_2.k) {
                j_2SetSize(adView, adSize);
            } else {
                // adaptive banner sized from the screen width and height
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Width in dp from the display; for example, 1080 px at density 3.0 gives 360.
                int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
                Resources resources = context.getResources();
                // Stays -1 when resources, metrics or configuration are missing, which selects
                // j2.h_2.m below.
                int heightDp = -1;
                if (resources != null) {
                    DisplayMetrics screenMetrics = resources.getDisplayMetrics();
                    if (screenMetrics == null || resources.getConfiguration() == null) {
                        heightDp = -1;
                    } else {
                        heightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                    }
                }
                j2.h_2 adaptiveSize;
                if (heightDp == -1) {
                    adaptiveSize = j2.h_2.m;
                } else {
                    // The cap is 15% of the screen height and never exceeds 90; bannerHeight is
                    // then reused for the width-based height.
                    int bannerHeight = Math.round(0.15f * heightDp);
                    int maxHeight = Math.min(90, bannerHeight);
                    // Width bands: up to 432 scales 320x50, 433 to 526 gives 68, 527 to 632 scales
                    // 468x60, 633 to 655 gives 81, and above 655 scales 728x90.
                    if (widthDp <= 655) {
                        if (widthDp <= 632) {
                            if (widthDp <= 526) {
                                if (widthDp <= 432) {
                                    bannerHeight = Math.round((widthDp / 320.0f) * 50.0f);
                                } else {
                                    bannerHeight = 68;
                                }
                            } else {
                                bannerHeight = Math.round((widthDp / 468.0f) * 60.0f);
                            }
                        } else {
                            bannerHeight = 81;
                        }
                    } else {
                        bannerHeight = Math.round((widthDp / 728.0f) * 90.0f);
                    }
                    // Height is clamped between 50 and the cap, and 50 wins if the cap is lower.
                    // Example: 360 by 640 dp gives a cap of min(90, 96) = 90 and a height of
                    // round(360/320*50) = 56, so 360x56. For 800 by 1280 dp, round(98.9) = 99 is
                    // capped to 90.
                    adaptiveSize = new j2.h_2(widthDp, Math.max(Math.min(bannerHeight, maxHeight), 50));
                }
                adaptiveSize.d = true;
                adView.setAdSize(adaptiveSize);
            }
            // The high-floor unit is tried first; the BannerAdLoader with floor 0 routes failures
            // to the medium and then low floors.
            adView.setAdUnitId(activity.getString(R.string.ADMOB_BANNER_ID_HIGH_FLOOR));
            adView.b(adRequest);
            adView.setAdListener(new BannerAdLoader(adView, adSize, linearLayout, activity, adRequest, 0));
            return;
        }
        // With ads removed, the container is hidden and no view is created.
        linearLayout.setVisibility(View.GONE);
    }

    private static void j_2SetSize(j2.j_2 adView, j2.h_2 adSize) {
        adView.setAdSize(adSize);
    }

    public static void loadInterstitial(Activity activity, v0_2 contentCallback) {
        // When ads are removed nothing runs, so contentCallback is never called.
        if (!AppASController.isPurchased) {
            // The loading dialog fills the screen with a transparent background and the user
            // cannot dismiss it; the floor loaders dismiss it on a load or when the last floor
            // fails.
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_ad_loading);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On the splash screen the dialog is built but never shown, so the loaders' isShowing
            // checks skip the dismiss.
            if (!(activity instanceof SplashScreenActivity)) {
                dialog.show();
            }
            j2.f_2 requestBuilder = new j2.f_2(5);
            j2.g_2 adRequest = new j2.g_2(requestBuilder);
            // Starts the high floor; its failure leads through InterstitialLoadCallback to the
            // medium and low floors, which all read this dialog, activity and request.
            u2.a_2.a(activity, activity.getString(R.string.ADMOB_INTERSTITIAL_ID_HIGH_FLOOR), adRequest, new HighFloorInterstitialLoader(contentCallback, dialog, activity, adRequest));
            // The previously stored ad, if any, is given an AdDismissCallback through the same b
            // call that showInterstitial uses for its callback.
            u2.a_2 previousAd = interstitialAd;
            if (previousAd != null) {
                previousAd.b(new AdDismissCallback());
            }
        }
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.host = this;
        FirebaseAnalytics.getInstance(this);
        getIntent().getExtras();
        getResources();
        Preferences preferences = new Preferences();
        this.preferences = preferences;
        // Read once per activity creation; when true, the interstitial loaders show an ad as soon
        // as it loads, except on SplashScreenActivity.
        AppASController.showInterstitialOnLoad = preferences.getBoolean(this, "CREDIT_DIALOG_N", false);
        this.fragmentManager = v.p();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here, by finishing the activity; everything else
        // goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WindowManager) getSystemService("window")).getDefaultDisplay().getSize(new Point());
    }

    public final void logEvent(String event) {
        if (!AppASController.isPurchased) {
            Bundle bundle = new Bundle();
            // The event name gets a _tag key set to true; for example, save gives save_tag.
            bundle.putBoolean(event.concat("_tag"), true);
            k0_2 measurement = FirebaseAnalytics.getInstance(this.host).a;
            measurement.f(new u0_2(measurement, null, event, bundle, false));
        }
    }

    public final void loadNative(Context context, TemplateView templateView) {
        V1.a_2 style = new V1.a_2();
        // The grey background is applied even when ads are removed, though no request is made
        // then.
        style.a = new ColorDrawable(Color.parseColor("#e6e6e6"));
        templateView.setStyles(style);
        if (!AppASController.isPurchased) {
            j2.f_2 requestBuilder = new j2.f_2(5);
            ((D0_2) requestBuilder.c).j = 6000;
            j2.g_2 adRequest = new j2.g_2(requestBuilder);
            // This loader starts the native fallback chain: the high floor here, then medium and
            // low through NativeAdCallback.
            NativeTemplateAdLoader nativeAdLoader = new NativeTemplateAdLoader(this, templateView, context, adRequest);
            AppASController.loadNativeAd(context, this.host.getString(R.string.ADMOB_NATIVE_ID_HIGH_FLOOR), adRequest, nativeAdLoader);
        }
    }

    public final void showToast(String msg) {
        // Cancelling the previous toast keeps repeated calls from stacking several toasts.
        if (this.toast != null) {
            this.toast.cancel();
        }
        Toast newToast = Toast.makeText(this.host, msg, Toast.LENGTH_LONG);
        this.toast = newToast;
        newToast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    /**
     * Shows the stored interstitial with the callback, which runs when the ad closes; with no
     * stored ad the callback runs at once.
     */
    public static void showInterstitial(Activity activity, v0_2 callback) {
        u2.a_2 ad = interstitialAd;
        if (ad == null) {
            callback.i();
            return;
        }
        // Cleared before showing so the same ad is never shown twice; later calls run the callback
        // at once until a loader stores a new ad.
        interstitialAd = null;
        ad.b(callback);
        ad.c(activity);
    }

    public final void showInterstitialEveryThird(Activity activity) {
        // The count rises on every call, even when ads are removed. For example, calls 1 and 2 do
        // nothing, while call 3 loads an ad and resets the count to 0.
        activityCount++;
        if (!AppASController.isPurchased && activityCount % 3 == 0) {
            // loadInterstitial attaches this SwitchCallback to whichever floor's ad loads.
            SwitchCallback switchCallback = new SwitchCallback(this, 4);
            loadInterstitial(activity, switchCallback);
            activityCount = 0;
        }
    }
}
