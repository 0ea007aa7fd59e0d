package app.ads;

import android.app.Dialog;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.BillingResponse;
import app.billing.ProductInfo;
import app.compat.TypeKey;

public final class BillingCallbacks implements app.billing.PurchaseUpdateListener, app.billing.PurchaseRestoreListener {

    public final MainActivity activity;

    public BillingCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingResult(BillingResponse response) {
        Dialog backDialog = MainActivity.backDialog;
        MainActivity main = activity;

        int responseCode = response.responseCode;
        if (responseCode == 0) {
            TypeKey pref = main.preferences;
            BaseAdActivity mainActivity = main.host;
            AppASController controller = AppASController.instance;
            pref.putBoolean(mainActivity, "is_in_app_purchased", true);
            AppASController.isPurchased = true;
            main.updateAdVisibility();
        } else if (responseCode == 7) {
            TypeKey pref1 = main.preferences;
            BaseAdActivity mainActivity = main.host;
            AppASController controller = AppASController.instance;
            pref1.putBoolean(mainActivity, "is_in_app_purchased", true);
            AppASController.isPurchased = true;
            main.updateAdVisibility();
        }
        if (response.responseCode == 12) {
            Toast.makeText(main.host, "Network Error....", Toast.LENGTH_SHORT).show();
        }
    }

    public final void onProductDetails(BillingResponse response, ArrayList arrayList) {
        Dialog backDialog = MainActivity.backDialog;
        MainActivity main = activity;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            n1.m_2 productDetails = (n1.m_2) it.next();
            if (productDetails.productId.equals("remove_ads")) {
                main.productDetails = productDetails;
            } else if (productDetails.productId.equals("remove_ads_discount")) {
                main.subscriptionDetails = productDetails;
            }
            int responseCode = response.responseCode;
            if (responseCode != 0 && responseCode == 7) {
                TypeKey pref = main.preferences;
                BaseAdActivity mainActivity = main.host;
                AppASController controller = AppASController.instance;
                pref.putBoolean(mainActivity, "is_in_app_purchased", true);
                AppASController.isPurchased = true;
                main.updateAdVisibility();
            }
        }
    }

    public final void onRestoreResult(BillingResponse response) {
        Dialog backDialog = MainActivity.backDialog;
        MainActivity main = activity;
        if (response.responseCode == 0) {
            TypeKey pref = main.preferences;
            BaseAdActivity mainActivity = main.host;
            AppASController controller = AppASController.instance;
            pref.putBoolean(mainActivity, "is_in_app_purchased", false);
            AppASController.isPurchased = false;
            main.updateAdVisibility();
        }
    }

    @Override
    public final void onPurchasesQueried(BillingResponse response, List list) {
        Dialog backDialog = MainActivity.backDialog;
        MainActivity main = activity;

        Purchase purchase;
        if (response.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                purchase = (Purchase) it.next();
                main.purchase = purchase;
                main.handlePurchase(main.purchase);
            }
        } else if (response.responseCode == 7) {
            TypeKey pref = main.preferences;
            BaseAdActivity mainActivity = main.host;
            AppASController controller = AppASController.instance;
            pref.putBoolean(mainActivity, "is_in_app_purchased", true);
            AppASController.isPurchased = true;
            main.updateAdVisibility();
        }
    }

}
