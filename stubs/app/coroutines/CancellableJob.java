// Stand-in for a coroutine job's completion hook.
package app.coroutines;

import app.callbacks.Callback;

public interface CancellableJob {
    void invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Callback handler);
}
