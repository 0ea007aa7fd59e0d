// Stand-in for Play Billing's ProductDetails: read from the product's JSON (the app's ProductInfo).
package n1;

import app.billing.ProductInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class m_2 extends ProductInfo {
    public final JSONObject b;
    public final String c, d, f, g;
    public final Object h;
    private final Offer offer;

    public m_2(String json) throws JSONException {
        b = new JSONObject(json);
        productId = c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("serializedDocid");
        g = b.optString("skuDetailsToken");
        h = b.optJSONArray("subscriptionOfferDetails");
        offer = b.has("offerToken") ? new Offer(b.optString("offerToken")) : null;
    }

    /** The one-time purchase offer, or null when the product has none. */
    public Offer a() {
        return offer;
    }

    public static final class Offer {
        public final String a;

        Offer(String offerToken) {
            a = offerToken;
        }
    }
}
