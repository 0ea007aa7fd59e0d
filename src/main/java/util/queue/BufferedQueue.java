package util.queue;

import io.reactivex.disposables.Disposable;

/** An {@link IndexedQueue} that is also {@link Disposable}. */
public interface BufferedQueue
    extends IndexedQueue, Disposable {}
