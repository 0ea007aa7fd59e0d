package app.billing;

/** A billing answer: its response code (0 ok, 1 user cancelled, 7 already owned, 12 network error). */
public class BillingResponse {
    public int responseCode;
}
