// Stand-in for an AppLovin ad presenter: its static hop shows the ad view in an activity.
package com.applovin.impl;

import android.app.Activity;
import android.util.Log;

import com.applovin.impl.adview.a_2;

public class d5_2 {
    public static void c(d5_2 presenter, a_2 adView, Activity activity, String zone) {
        presenter.show(adView, activity, zone);
    }

    public void show(a_2 adView, Activity activity, String zone) {
        Log.d("AppLovinSdk", "Showing ad for zone " + zone + " in " + activity);
    }
}
