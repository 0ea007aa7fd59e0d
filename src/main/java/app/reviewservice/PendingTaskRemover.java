/*
 * Attached as the completion listener of a request's task, it removes that request's completion
 * source from the connector's pending list once the task ends, whether it succeeded or failed.
 */
package app.reviewservice;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Drops a finished request from the connector's pending list. */
public final class PendingTaskRemover implements OnCompleteListener {
    public final ServiceConnector connector;
    public final TaskCompletionSource source;

    public PendingTaskRemover(ServiceConnector connector, TaskCompletionSource source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        // pendingTasks is a plain ArrayList, so changes to it are made while holding the
        // connector's lock.
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}
