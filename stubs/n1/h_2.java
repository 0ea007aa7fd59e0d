// Stand-in for Play Billing's BillingFlowParams builder: the fields launchBillingFlow fills and reads.
package n1;

public final class h_2 {
    public String b, c;
    public boolean d, e;
    public Object f, g, h;

    public h_2(int unused) {
    }

    /** The obfuscated account id. */
    public String a() {
        return b;
    }
}
