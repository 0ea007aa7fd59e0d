// Stand-in for the Mobile Ads app-open preloader: keeps the last preloaded ad per id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class AppOpenAdPreloader {
    public final HashMap<String, AppOpenAdImpl> ads = new HashMap<>();

    public static int toErrorCode(adcore.AdError error) {
        return error.code;
    }

    public void onLoadFailed(int errorCode, String fullAdId) {
        ads.remove(fullAdId);
    }

    public void onLoaded(String adId, AppOpenAdImpl ad, String fullAdId) {
        ads.put(fullAdId, ad);
    }
}
