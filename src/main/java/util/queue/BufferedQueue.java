package util.queue;

import resource.Releasable;

/** An {@link IndexedQueue} that is also {@link Releasable}. */
public interface BufferedQueue
    extends IndexedQueue, Releasable {}
