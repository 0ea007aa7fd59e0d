// Stand-in for the Mobile Ads AdRequest.Builder: holds the request parcel.
package j2;

public final class f_2 {
    public final Object c = new p2.D0_2();

    public f_2(int version) {
    }
}
