/*
 * Wraps a Status in a checked exception whose message is the code, a colon and the text, for
 * example "-100: Review service unavailable".
 */
package app.api;

import com.google.android.gms.common.api.Status;

/** A failed request with its status. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
