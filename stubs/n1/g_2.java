// Stand-in for Play Billing's SubscriptionUpdateParams: old purchase token, external transaction id, replacement mode.
package n1;

public final class g_2 {
    public String b, c;
    public int d;

    public g_2(int unused) {
    }
}
