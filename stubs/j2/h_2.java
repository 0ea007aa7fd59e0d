// Stand-in for the Mobile Ads AdSize: made from width and height in dp (no ad fills here, so they're not kept); adaptive flag d.
package j2;

public final class h_2 {
    /** Medium rectangle. */
    public static final h_2 k = new h_2(300, 250);
    /** Invalid size, used when no adaptive size can be computed. */
    public static final h_2 m = new h_2(0, 0);
    public boolean d;

    public h_2(int width, int height) {
    }
}
