package util.queue;

import control.Closable;

/** Closable {@link IndexedQueue} */
public interface ClosableIndexedQueue extends IndexedQueue, Closable {}
