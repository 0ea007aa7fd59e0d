/*
 * ListenableFuture view of a coroutine Job. Every future method forwards to a
 * SettableResultFuture, and the constructor registers Callback(this, 1) as the Job's completion
 * handler.
 */
package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.callbacks.Callback;
import com.google.common.util.concurrent.ListenableFuture;
import app.futures.CancellationMarker;
import app.futures.SettableResultFuture;

import kotlinx.coroutines.Job;

public final class FutureWrapper implements ListenableFuture {

    public final SettableResultFuture delegate;

    public FutureWrapper(Job job) {
        SettableResultFuture delegate = new SettableResultFuture();
        this.delegate = delegate;
        // onCancelling is false, so the handler waits for full completion. invokeImmediately is
        // true, so a Job that has already finished when wrapped still runs it.
        job.invokeOnCompletion(false, true, new Callback(this, 1));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled when that
        // value is a CancellationMarker.
        return delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(l, timeUnit);
    }
}
