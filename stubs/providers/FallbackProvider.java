// Stand-in for the provider used when no flag overrides apply.
package providers;

public final class FallbackProvider extends Provider {
    public static final FallbackProvider INSTANCE = new FallbackProvider();

    private FallbackProvider() {
        super(null);
    }
}
