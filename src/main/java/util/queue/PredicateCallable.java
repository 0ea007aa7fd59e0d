package util.queue;

import io.reactivex.functions.Consumer;

/** A {@link Consumer} with a predicate over single values. */
public interface PredicateCallable extends Consumer {
  /**
   * @param callable The value to test.
   * @return whether or not the {@code callable} is accepted.
   */
  boolean accepts(Object callable);
}
