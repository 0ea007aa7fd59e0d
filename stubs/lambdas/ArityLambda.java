// Stand-in for Kotlin's Lambda base: made with the function's arity.
package lambdas;

public abstract class ArityLambda {
    public ArityLambda(int arity) {
    }
}
