// Stand-in for the Mobile Ads InterstitialAdLoadCallback: e failed, f loaded.
package G5;

public abstract class u_2 {
    public void e(j2.m_2 error) {
    }

    public void f(Object ad) {
    }
}
