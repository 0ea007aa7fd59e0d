// Stand-in for Play Billing's consume timeout: tells the listener the consume timed out.
package L;

import androidx.emoji2.text.t_2;

import app.ads.BillingCallbacks;

import n1.b_2;
import n1.w_2;

public final class a_2 implements Runnable {
    private final BillingCallbacks listener;

    public a_2(b_2 client, BillingCallbacks listener, t_2 params, int kind, int unused) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRestoreResult(w_2.k);
    }
}
