// Stand-in for the transport backend: decorates an event with the device's metadata before it is stored.
package delivery;

import android.os.Build;

import backends.TransportBackend;
import transport.EventPayload;

public class BackendImpl implements TransportBackend {
    public EventPayload prepare(EventPayload event) {
        EventPayload prepared = new EventPayload(event.name);
        prepared.metadata.putAll(event.metadata);
        prepared.metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        return prepared;
    }
}
