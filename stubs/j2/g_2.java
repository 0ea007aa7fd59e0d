// Stand-in for the Mobile Ads AdRequest: a request built from its builder.
package j2;

public final class g_2 {
    public g_2(f_2 builder) {
    }
}
