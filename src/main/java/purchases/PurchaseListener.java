package purchases;

import app.billing.BillingResponse;
import app.billing.PurchaseUpdateListener;

import com.example.myceilingdesigns.SplashScreenActivity;

import java.util.List;

/** The splash's purchases-updated listener: the splash starts no purchase, so there is nothing to do. */
public final class PurchaseListener implements PurchaseUpdateListener {
    public final SplashScreenActivity activity;
    public final int type;

    public PurchaseListener(SplashScreenActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPurchasesQueried(BillingResponse response, List list) {
    }
}
