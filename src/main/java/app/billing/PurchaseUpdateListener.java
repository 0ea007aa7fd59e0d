package app.billing;

import java.util.List;

/** Hears the result of a purchase flow, with the purchases it made (or null). */
public interface PurchaseUpdateListener {
    void onPurchasesQueried(BillingResponse response, List list);
}
