// Stand-in for the Mobile Ads FullScreenContentCallback: i dismissed, j failed to show, k shown.
package j4;

public abstract class v0_2 {
    public void i() {
    }

    public void j(j2.a_2 error) {
    }

    public void k() {
    }
}
