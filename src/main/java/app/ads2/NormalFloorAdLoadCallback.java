/*
 * Ends the AppOpenASManager floor chain. A failed normal-floor load clears the manager's ad and
 * only logs, starting no further load. A success stores the ad and its load time in epoch
 * milliseconds on the same manager.
 */
package app.ads2;

import adcallback.AdCallback;

import android.util.Log;

import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import adcore.AdError;

import java.util.Date;

public final class NormalFloorAdLoadCallback extends AdCallback {
    public final AppOpenASManager manager;

    public NormalFloorAdLoadCallback(AppOpenASManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        this.manager.appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + error.message);
    }

    @Override
    public final void onAdLoaded(Object o) {
        AppOpenAdImpl ad = (AppOpenAdImpl) o;
        this.manager.appOpenAd = ad;
        this.manager.loadTime = new Date().getTime();
        Log.d("7_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }
}
