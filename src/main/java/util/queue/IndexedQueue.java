package util.queue;

/** A {@link Queue} with an additional int-to-int lookup. */
public interface IndexedQueue extends Queue {
  /**
   * Maps one int to another. The range of valid inputs is left to implementations.
   */
  int lookupIndex(int index);
}
