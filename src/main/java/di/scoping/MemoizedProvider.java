package di.scoping;

import javax.inject.Provider;

/**
 * A provider which memoizes the value retrieved from its delegate provider on first use.
 */
public final class MemoizedProvider implements Provider {
  /**
   * Identity sentinel for "not computed yet". A null from the delegate is cached like any other
   * value.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Wraps the given {@link ScopableProvider} in a {@link MemoizedProvider}.
   *
   * @param delegate The delegate which is called in order to obtain the value to memoize.
   * @return the wrapped provider, or if provider is a {@link MemoizedProvider} instance, simply
   *     returns the instance as is.
   */
  public static Provider of(ScopableProvider delegate) {
    // The cast is needed because MemoizedProvider does not implement ScopableProvider.
    if ((Object) delegate instanceof MemoizedProvider) {
      return delegate;
    } else {
      MemoizedProvider provider = new MemoizedProvider();
      provider.value = UNINITIALIZED;
      provider.delegate = delegate;
      return provider;
    }
  }

  public volatile Object value;
  public volatile Provider delegate;

  @Override
  public Object get() {
    Object result = value;
    // Double-checked locking. Because value is volatile, later calls take no lock once a value is
    // set.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The delegate may call get() again and store a value first. That is accepted only if it
          // is the same instance.
          Object currentValue = value;
          if (currentValue != UNINITIALIZED && currentValue != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          value = result;
          delegate = null; // null out the delegate, since later invocations use the cached value
        }
      }
    }
    return result;
  }
}
