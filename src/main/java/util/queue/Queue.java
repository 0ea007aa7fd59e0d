package util.queue;

/** A basic queue of elements. */
public interface Queue {

  /**
   * Acceptance is reported through the return value, so callers should check it.
   */
  boolean offer(Object element);

  Object poll();

  boolean isEmpty();

  void clear();
}
