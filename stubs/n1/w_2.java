// Stand-in for the Play Billing result constants: the results the client reports when it cannot go on.
package n1;

public final class w_2 {
    public static final i_2 j = a(-1, "Service connection is disconnected.");
    public static final i_2 k = a(-3, "Timeout communicating with service.");
    public static final i_2 l = a(-2, "Client does not support subscriptions.");
    public static final i_2 f = a(-2, "Client does not support extra params.");
    public static final i_2 m = a(-2, "Client does not support multi-item purchases.");
    public static final i_2 o = a(-2, "Client does not support ProductDetails.");
    public static final i_2 n = a(-2, "Client does not support offer tokens.");
    public static final i_2 q = a(5, "The purchases-updated listener is missing.");

    /** The message is not kept: nothing reads it. */
    public static i_2 a(int responseCode, String debugMessage) {
        return new i_2(responseCode);
    }
}
