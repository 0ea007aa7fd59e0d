// Stand-in for the transport runtime's scheduler: backend registry, executor, event store and upload queue.
package scheduling;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import backends.TransportBackend;
import executors.ExecutorHolder;
import transport.EventPayload;
import transport.TransportContext;

/**
 * Events are kept only in memory here, unlike the transport runtime, which persists them to its
 * event store.
 */
public class DefaultScheduler {
    public static final Logger logger = Logger.getLogger("DefaultScheduler");
    public final Map<String, TransportBackend> backendRegistry;
    public final ExecutorHolder executor;
    public final List<EventPayload> eventStore = new ArrayList<>();
    public final Set<TransportContext> pendingUploads = new LinkedHashSet<>();

    public DefaultScheduler(Map<String, TransportBackend> backendRegistry, ExecutorHolder executor) {
        this.backendRegistry = backendRegistry;
        this.executor = executor;
    }
}
