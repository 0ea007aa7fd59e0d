// Stand-in for the Mobile Ads NativeAd: a blank filled ad.
package com.google.android.gms.internal.ads;

public class wc {
}
