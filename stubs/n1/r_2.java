// Stand-in for Play Billing's service calls: kind 0 consumes a purchase and tells the listener, kind 3 asks for a buy intent.
package n1;

import androidx.emoji2.text.t_2;

import app.ads.BillingCallbacks;

import java.util.concurrent.Callable;

public final class r_2 implements Callable {
    private final b_2 client;
    private final t_2 params;
    private final BillingCallbacks listener;

    public r_2(b_2 client, t_2 params, BillingCallbacks listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    public r_2(b_2 client, String sku, String productType, int kind) {
        this(client, (t_2) null, null, kind);
    }

    @Override
    public Object call() {
        if (params == null) {
            return client.buyIntent();
        }
        i_2 result = client.consume(params.b);
        client.c.post(() -> listener.onRestoreResult(result));
        return null;
    }
}
