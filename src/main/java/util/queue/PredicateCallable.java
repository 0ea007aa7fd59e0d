package util.queue;

import stream.Receiver;

/** A {@link Receiver} with a predicate over single values. */
public interface PredicateCallable extends Receiver {
  /**
   * @param callable The value to test.
   * @return whether or not the {@code callable} is accepted.
   */
  boolean accepts(Object callable);
}
