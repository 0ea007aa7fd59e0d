// Stand-in for AppLovin's full-screen ad lifecycle observer type.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
