// Stand-in for the analytics event bridge: keeps each batch of events handed to it.
package bridge;

import java.util.ArrayList;
import java.util.List;

public class EventBridge {
    public final List<String> handled = new ArrayList<>();

    public void handleEvents(String events) {
        handled.add(events);
    }
}
