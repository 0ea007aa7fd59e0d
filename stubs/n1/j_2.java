// Stand-in for Play Billing's PendingPurchasesParams: a = one-time products, b = prepaid plans.
package n1;

public class j_2 {
    public boolean a, b;
}
