// Stand-in for the lambda base class: keeps the arity.
package lambdas;

public abstract class BaseFunction {
    public final int arity;

    public BaseFunction(int arity) {
        this.arity = arity;
    }
}
