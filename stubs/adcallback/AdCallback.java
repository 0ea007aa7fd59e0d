// Stand-in for the Mobile Ads AppOpenAdLoadCallback: failed or loaded.
package adcallback;

public abstract class AdCallback {
    public void onAdFailedToLoad(adcore.AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
