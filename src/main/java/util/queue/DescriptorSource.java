package util.queue;

import stream.Descriptor;

/** A source that provides a {@link Descriptor}. */
public interface DescriptorSource {
  /**
   * This interface does not say whether each call returns a new or the same Descriptor.
   */
  Descriptor getDescriptor();
}
