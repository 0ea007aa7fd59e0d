// Stand-in for the Play Billing client: a plain billing service that connects at once, lists the products asked for, holds no purchase unless a test adds one, and answers every buy request "user cancelled".
package n1;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.PurchaseRestoreListener;
import app.billing.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.N_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    /** The purchases the service holds. Empty: only a test's own call adds one. */
    public static final List<Purchase> heldPurchases = new ArrayList<>();
    static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    public String b = "7.1.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public Receiver d;
    public final Context e;
    public boolean i, k, l, m, n, o, p, q, u;
    public final j_2 t;
    boolean ready;

    public b_2(j_2 params, Context context, PurchaseUpdateListener listener) {
        t = params;
        e = context;
        d = new Receiver(listener);
    }

    /** Connects; the service answers at once and the listener hears it on the main looper. */
    public void d(StateListener listener) {
        ready = true;
        i = k = l = m = n = o = p = q = true;
        e.getApplicationContext().registerReceiver(d, new IntentFilter(PURCHASES_UPDATED), Context.RECEIVER_NOT_EXPORTED);
        c.post(() -> listener.onBillingSetupFinished(new i_2(0)));
    }

    public boolean b() {
        return ready;
    }

    /** Lists the held purchases. */
    public void c(androidx.emoji2.text.t_2 params, PurchasesListener listener) {
        List<Purchase> owned = new ArrayList<>(heldPurchases);
        c.post(() -> listener.onQueryPurchasesResponse(ready ? new i_2(0) : w_2.j, ready ? owned : new ArrayList<>()));
    }

    /** Lists the products asked for. */
    public void queryProductDetails(String type, List<String> productIds, ProductsListener listener) {
        ArrayList<m_2> products = new ArrayList<>();
        try {
            for (String id : productIds) {
                products.add(new m_2(new JSONObject().put("productId", id).put("type", type).toString()));
            }
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        c.post(() -> listener.onProductDetailsResponse(new i_2(0), products));
    }

    /** Acknowledges a held purchase by its token. */
    public void a(N_2 params, PurchaseRestoreListener listener) {
        Purchase purchase = held(params.b);
        try {
            if (purchase != null) purchase.c.put("acknowledged", true);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        i_2 result = purchase != null ? new i_2(0) : new i_2(8);
        c.post(() -> listener.onBillingResult(result));
    }

    /** Consumes a held purchase by its token: the service no longer holds it. */
    i_2 consume(String token) {
        Purchase purchase = held(token);
        return heldPurchases.remove(purchase) ? new i_2(0) : new i_2(8);
    }

    /** The buy intent: the store screen behind it answers "user cancelled", so nothing is paid. */
    Bundle buyIntent() {
        Intent answer = new Intent(PURCHASES_UPDATED).setPackage(e.getPackageName())
                .putExtra("RESPONSE_CODE", 1);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(e, 0, answer, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    private Purchase held(String token) {
        for (Purchase purchase : heldPurchases) {
            if (purchase.getPurchaseToken().equals(token)) return purchase;
        }
        return null;
    }

    /** Runs a service call. The service answers at once, so it is done before any timeout. */
    public Future i(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public Handler e() {
        return c;
    }

    public i_2 g() {
        return w_2.j;
    }

    /** Reports a purchase flow result to the purchases-updated listener. */
    public void f(i_2 result) {
        c.post(() -> d.d.onPurchasesQueried(result, null));
    }

    public void j(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    /** Hears the store's purchases-updated answers and hands them to the listener {@code d}. */
    public static final class Receiver extends BroadcastReceiver {
        public final PurchaseUpdateListener d;

        Receiver(PurchaseUpdateListener listener) {
            d = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            d.onPurchasesQueried(new i_2(intent.getIntExtra("RESPONSE_CODE", 6)), null);
        }
    }

    public interface StateListener {
        void onBillingSetupFinished(i_2 result);
    }

    public interface PurchasesListener {
        void onQueryPurchasesResponse(i_2 result, List<Purchase> purchases);
    }

    public interface ProductsListener {
        void onProductDetailsResponse(i_2 result, ArrayList<m_2> products);
    }
}
