package app.result;

import functions.NoArgFunction;
import lambdas.ArityLambda;
import randomness.RandomSource;

public final class RequestCodeGenerator extends ArityLambda implements NoArgFunction {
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
        return Integer.valueOf(RandomSource.defaultSource.nextInt(Integer.MAX_VALUE - 65536 + 1) + 65536);
    }
}
