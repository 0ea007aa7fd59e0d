// Stand-in for Play Billing's buy-intent call with extra params: asks the service for a buy intent.
package n1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class s_2 implements Callable {
    private final b_2 client;

    public s_2(b_2 client, int apiVersion, String sku, String productType, h_2 params, Bundle extraParams) {
        this.client = client;
    }

    @Override
    public Object call() {
        return client.buyIntent();
    }
}
