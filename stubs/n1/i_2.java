// Stand-in for the Play Billing BillingResult: a response code (the app's BillingResponse) and a debug message.
package n1;

import app.billing.BillingResponse;

public class i_2 extends BillingResponse {
    public final String debugMessage;

    public i_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
