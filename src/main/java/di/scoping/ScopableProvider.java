package di.scoping;

import provision.ValueProvider;

/** A {@link ValueProvider} that {@link MemoizedProvider#of} can wrap. */
public interface ScopableProvider extends ValueProvider {}
