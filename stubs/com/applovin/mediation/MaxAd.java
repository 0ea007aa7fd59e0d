// Stand-in for AppLovin MaxAd: a loaded ad for a unit.
package com.applovin.mediation;

public class MaxAd {
}
