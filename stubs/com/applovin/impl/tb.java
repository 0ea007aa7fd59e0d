// Stand-in for an AppLovin full-screen ad helper: its static hop attaches the ad to its container.
package com.applovin.impl;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class tb {
    public static void b(tb helper, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        helper.attach(context, observer, container);
    }

    public void attach(Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        Log.d("AppLovinSdk", "Attaching full-screen ad to " + container);
    }
}
