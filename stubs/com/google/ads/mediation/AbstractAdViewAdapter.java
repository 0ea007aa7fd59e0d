// Stand-in for the Mobile Ads mediation adapter base: no adapter is created here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
