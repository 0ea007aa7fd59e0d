// Stand-in for Glide's DownsampleStrategy: how a picture is scaled to its target.
package A1;

public final class o_2 {
    /** Fit centre. */
    public static final o_2 a = new o_2();
    /** Centre inside. */
    public static final o_2 b = new o_2();
    /** Centre outside (crop). */
    public static final o_2 c = new o_2();

    private o_2() {
    }
}
