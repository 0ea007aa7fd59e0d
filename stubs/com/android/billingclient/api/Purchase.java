// Stand-in for Play Billing's Purchase: the purchase JSON (purchaseToken, purchaseState 4 = pending, acknowledged).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }
}
