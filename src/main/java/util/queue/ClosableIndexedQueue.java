package util.queue;

import io.reactivex.functions.Cancellable;

/** Cancellable {@link IndexedQueue} */
public interface ClosableIndexedQueue extends IndexedQueue, Cancellable {}
