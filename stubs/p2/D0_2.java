// Stand-in for the Mobile Ads request parcel: the native load timeout in ms.
package p2;

public final class D0_2 {
    public int j;
}
