// Stand-in for the Play Billing BillingResult: a response code (the app's BillingResponse).
package n1;

import app.billing.BillingResponse;

public class i_2 extends BillingResponse {
    public i_2(int responseCode) {
        this.responseCode = responseCode;
    }
}
