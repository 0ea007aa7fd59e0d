// Stand-in for the transport scheduler's persist task: stores the event, then queues its context for upload.
package tasks;

import scheduling.DefaultScheduler;
import transport.EventPayload;
import transport.TransportContext;

public class DeferredTask implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext context;
    private final EventPayload event;

    public DeferredTask(DefaultScheduler scheduler, TransportContext context, EventPayload event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.eventStore.add(event);
        scheduler.pendingUploads.add(context);
    }
}
