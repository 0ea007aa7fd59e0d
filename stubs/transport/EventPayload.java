// Stand-in for a transport event: its name and metadata.
package transport;

import java.util.HashMap;
import java.util.Map;

public class EventPayload {
    public final String name;
    public final Map<String, String> metadata = new HashMap<>();

    public EventPayload(String name) {
        this.name = name;
    }
}
