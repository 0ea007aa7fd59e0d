// Stand-in for the transport scheduler's persist task: stores the event, then queues its context for upload.
package tasks;

import scheduling.DefaultScheduler;
import transport.EventPayload;
import transport.TransportContext;

public class DeferredTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final EventPayload event;
    public final int kind;

    public DeferredTask(DefaultScheduler scheduler, TransportContext context, EventPayload event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.eventStore.add(event);
        scheduler.pendingUploads.add(context);
    }
}
