// Stand-in for the measurement delayed-task runnable: runs the scheduler's task once per post.
package workers;

import app.measurement.Scheduler;
import app.measurement.ServiceHost;

public class TaskWrapper implements Runnable {
    private final Scheduler scheduler;

    public TaskWrapper(Scheduler scheduler, ServiceHost host, int kind) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (scheduler.lastPostTime != 0L) {
            scheduler.lastPostTime = 0L;
            scheduler.runTask();
        }
    }
}
