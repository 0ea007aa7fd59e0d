package util.queue;

import java.util.concurrent.Callable;

/** A {@link Callable} marker type. */
public interface Task2 extends Callable {}
