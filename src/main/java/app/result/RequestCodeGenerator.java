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
        // nextInt() spans the whole int range, so this sum wraps when the value exceeds
        // Integer.MAX_VALUE - 65536 and can come out negative.
        return Integer.valueOf(RandomSource.defaultSource.nextInt() + 65536);
    }
}
