// Stand-in for Play Billing's PendingPurchasesParams as the splash names it: n1.j_2.
package billing;

import n1.j_2;

public class PendingPurchasesParams extends j_2 {
}
