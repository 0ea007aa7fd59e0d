// Stand-in for the Play Billing client as the splash names it: the client n1.b_2, startConnection being d.
package billing;

import android.content.Context;

import app.billing.PurchaseUpdateListener;

import n1.b_2;

public class BillingHelper extends b_2 {
    public BillingHelper(PendingPurchasesParams params, Context context, PurchaseUpdateListener listener) {
        super(params, context, listener);
    }

    public void startConnection(StateListener listener) {
        d(listener);
    }
}
