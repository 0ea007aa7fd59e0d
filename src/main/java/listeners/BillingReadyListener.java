/*
 * At the splash, a billing setup with code 0 queries the user's in-app purchases, with this object
 * as the callback. Each returned purchase that counts as owned writes is_in_app_purchased as true
 * and sets AppASController.isPurchased. Nothing here writes false, so a query that finds nothing
 * leaves the earlier state in place.
 */
package listeners;

import androidx.emoji2.text.t_2;

import com.android.billingclient.api.Purchase;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.SplashScreenActivity;
import com.google.android.gms.internal.measurement.N_2;

import java.util.List;

import n1.b_2;
import n1.i_2;

/** The splash's billing connection: once set up, an owned one-time purchase restores the purchased state. */
public final class BillingReadyListener implements b_2.StateListener, b_2.PurchasesListener {
    public final SplashScreenActivity activity;
    public final int type;

    public BillingReadyListener(SplashScreenActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBillingSetupFinished(i_2 result) {
        if (result.responseCode == 0) {
            N_2 query = new N_2();
            query.b = "inapp";
            activity.billingClient.c(new t_2(query), this);
        }
    }

    @Override
    public void onQueryPurchasesResponse(i_2 result, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // A purchase without purchaseState defaults to 1 and counts as owned. The response
            // code is checked for each purchase, so a query that failed changes nothing even when
            // it returns entries.
            if (result.responseCode == 0 && purchase.c.optInt("purchaseState", 1) != 4) {
                activity.preferences.putBoolean(activity, "is_in_app_purchased", true);
                AppASController.isPurchased = true;
            }
        }
    }
}
