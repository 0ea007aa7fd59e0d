package di.scoping;

/** A simple {@link ScopableProvider} that always returns the exact value given to the constructor */
public final class InstanceProvider implements ScopableProvider {
  public final Object instance;

  /**
   * Null is accepted and returned unchanged from every get().
   */
  public InstanceProvider(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
