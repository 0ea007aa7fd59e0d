package di.scoping;

import javax.inject.Provider;

/** A {@link Provider} that {@link MemoizedProvider#of} can wrap. */
public interface ScopableProvider extends Provider {}
