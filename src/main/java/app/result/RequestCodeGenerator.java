package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    /**
     * Shared instance. Arity 0 matches invoke taking no arguments.
     */
    public static final RequestCodeGenerator DEFAULT = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    // Random request code shifted above 0xFFFF.
    @Override
    public final Object invoke() {
        // The bound keeps the sum from wrapping: codes lie in [65536, Integer.MAX_VALUE].
        return Integer.valueOf(Random.Default.nextInt(Integer.MAX_VALUE - 65536 + 1) + 65536);
    }
}
