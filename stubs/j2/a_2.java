// Stand-in for the Mobile Ads AdError: why a full-screen ad could not be shown.
package j2;

public class a_2 {
    public final String reason;

    public a_2(String reason) {
        this.reason = reason;
    }
}
