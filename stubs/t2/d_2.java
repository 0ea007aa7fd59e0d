// Stand-in for the Mobile Ads client holder: its handler, unused here.
package t2;

import com.google.android.gms.internal.ads.Fx;

public final class d_2 {
    public static Fx b;
}
