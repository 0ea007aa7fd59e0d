// Stand-in for the measurement event utilities: prepares an event's parameter bundle.
package app.measurement;

import android.os.Bundle;

import java.util.List;

public class EventUtils {
    /** Copies the parameters so the caller's bundle stays untouched; null gives an empty bundle. */
    public Bundle prepareBundle(String eventName, Bundle params, List keys, boolean internal) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
