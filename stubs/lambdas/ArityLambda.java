// Stand-in for Kotlin's Lambda base: keeps the function's arity.
package lambdas;

public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
