package app.billing;

/** Hears the answer to an acknowledge request. */
public interface PurchaseRestoreListener {
    void onBillingResult(BillingResponse response);
}
