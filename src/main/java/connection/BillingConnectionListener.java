/*
 * One object serves as both the setup listener and the product listener. A setup with code 0
 * queries the in-app products remove_ads and remove_ads_discount with this same object as the
 * callback, and the response is handed to a new BillingCallbacks for the activity.
 */
package connection;

import app.ads.BillingCallbacks;

import com.example.myceilingdesigns.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import n1.b_2;
import n1.i_2;
import n1.m_2;

/** Main's billing connection: once set up, asks for the two remove-ads products and hands them to BillingCallbacks. */
public final class BillingConnectionListener implements b_2.StateListener, b_2.ProductsListener {
    public final MainActivity activity;
    public final int type;

    public BillingConnectionListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBillingSetupFinished(i_2 result) {
        // Any other setup code ends here, with no query and no products.
        if (result.responseCode == 0) {
            activity.billingClient.queryProductDetails("inapp", Arrays.asList("remove_ads", "remove_ads_discount"), this);
        }
    }

    @Override
    public void onProductDetailsResponse(i_2 result, ArrayList<m_2> products) {
        // The result and its list are passed on unfiltered, so BillingCallbacks also receives
        // error codes.
        new BillingCallbacks(activity).onProductDetails(result, products);
    }
}
