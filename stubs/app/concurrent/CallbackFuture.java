// Stand-in for a listenable future.
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
