package purchases;

import com.android.billingclient.api.Purchase;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.MainActivity;

import java.util.List;

import n1.b_2;
import n1.i_2;

/** Main's purchase refresh: each held purchase is handled, and an owned, acknowledged one marks the app purchased. */
public final class PurchasesQueryListener implements b_2.PurchasesListener {
    public final MainActivity activity;
    public final int type;

    public PurchasesQueryListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onQueryPurchasesResponse(i_2 result, List<Purchase> purchases) {
        if (result.responseCode != 0) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Read before handlePurchase, which clears a pending purchase and acknowledges a new one.
            boolean owned = purchase.c.optInt("purchaseState", 1) != 4 && purchase.c.optBoolean("acknowledged", true);
            activity.purchase = purchase;
            activity.handlePurchase(purchase);
            if (owned) {
                activity.preferences.putBoolean(activity.host, "is_in_app_purchased", true);
                AppASController.isPurchased = true;
                activity.updateAdVisibility();
            }
        }
    }
}
