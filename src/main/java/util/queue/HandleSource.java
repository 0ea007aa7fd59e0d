package util.queue;

import stream.Handle;

/** A source that provides a {@link Handle}. */
public interface HandleSource {
  /**
   * This interface does not say whether each call returns a new or the same Handle.
   */
  Handle getHandle();
}
