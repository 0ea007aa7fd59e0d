// Stand-in for the Mobile Ads AdError: why a full-screen ad could not be shown.
package j2;

public class a_2 {
    public String reason;
}
