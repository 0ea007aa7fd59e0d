/*
 * Turns billing responses for MainActivity into three linked changes: the stored
 * is_in_app_purchased preference, the static AppASController.isPurchased flag and a call to
 * updateAdVisibility. Every branch that touches one of the three sets all of them, so the saved
 * flag, the in-memory flag and the visible ads stay in step. Product detail lookups fill the
 * activity's productDetails or subscriptionDetails fields. Queried purchases are handed one by one
 * to handlePurchase.
 */
package app.ads;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.BillingResponse;
import app.billing.ProductInfo;

public final class BillingCallbacks implements app.billing.PurchaseUpdateListener, app.billing.PurchaseRestoreListener {

    public final MainActivity activity;

    public BillingCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingResult(BillingResponse response) {
        // Codes 0 and 7 both mark the app as purchased. Code 12 is checked separately and only
        // shows a network error toast, leaving the flags untouched.
        int responseCode = response.responseCode;
        if (responseCode == 0) {
            activity.preferences.putBoolean(activity.host, "is_in_app_purchased", true);
            AppASController.isPurchased = true;
            activity.updateAdVisibility();
        } else if (responseCode == 7) {
            activity.preferences.putBoolean(activity.host, "is_in_app_purchased", true);
            AppASController.isPurchased = true;
            activity.updateAdVisibility();
        }
        if (response.responseCode == 12) {
            Toast.makeText(activity.host, "Network Error....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches each product by id: remove_ads goes to productDetails and remove_ads_discount to
     * subscriptionDetails, while other ids are ignored. A later entry with the same id overwrites
     * an earlier one, and an empty list leaves everything unchanged, including the purchased flag.
     */
    public final void onProductDetails(BillingResponse response, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            n1.m_2 productDetails = (n1.m_2) it.next();
            if (productDetails.productId.equals("remove_ads")) {
                activity.productDetails = productDetails;
            } else if (productDetails.productId.equals("remove_ads_discount")) {
                activity.subscriptionDetails = productDetails;
            }
            // This check runs once per product, so the flag is set only when the code is 7 and the
            // list has at least one entry.
            int responseCode = response.responseCode;
            if (responseCode != 0 && responseCode == 7) {
                activity.preferences.putBoolean(activity.host, "is_in_app_purchased", true);
                AppASController.isPurchased = true;
                activity.updateAdVisibility();
            }
        }
    }

    /**
     * A code 0 restore result clears the purchased flag in preferences and in memory and refreshes
     * the ads; other codes change nothing.
     */
    public final void onRestoreResult(BillingResponse response) {
        if (response.responseCode == 0) {
            activity.preferences.putBoolean(activity.host, "is_in_app_purchased", false);
            AppASController.isPurchased = false;
            activity.updateAdVisibility();
        }
    }

    @Override
    public final void onPurchasesQueried(BillingResponse response, List list) {
        Purchase purchase;
        // With code 0 and a non-null list, each purchase is stored in activity.purchase before
        // handlePurchase runs, so after the loop that field holds the last one. A null list with
        // code 0 does nothing at all.
        if (response.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                purchase = (Purchase) it.next();
                activity.purchase = purchase;
                activity.handlePurchase(activity.purchase);
            }
        } else if (response.responseCode == 7) {
            activity.preferences.putBoolean(activity.host, "is_in_app_purchased", true);
            AppASController.isPurchased = true;
            activity.updateAdVisibility();
        }
    }

}
