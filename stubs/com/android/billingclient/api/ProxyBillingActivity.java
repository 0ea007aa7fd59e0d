// Stand-in for Play Billing's proxy activity: opens the store's buy intent (BUY_INTENT), whose answer reaches the client, and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ((PendingIntent) getIntent().getParcelableExtra("BUY_INTENT")).send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("ProxyBillingActivity", "Buy intent was cancelled", e);
        }
        finish();
    }
}
