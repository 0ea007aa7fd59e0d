// Stand-in for the Mobile Ads native load callback: b failed, d loaded.
package R1;

public abstract class a_2 {
    public void b(j2.m_2 error) {
    }

    public void d(com.google.android.gms.internal.ads.wc ad) {
    }
}
