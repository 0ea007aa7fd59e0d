package app.reviewservice;

import app.api.StatusException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Kind 0 connects the owner (a ServiceConnector) and then runs the request; kind 2 asks the
 * review service for review info. The review service cannot be bound from this app's host, so
 * the request fails and no review is shown.
 */
public final class ServiceRequest implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object request;
    public final int kind;

    public ServiceRequest(Object owner, TaskCompletionSource source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.trySetException(new StatusException(new Status(-100, "Review service unavailable", null, null)));
    }
}
