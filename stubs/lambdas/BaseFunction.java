// Stand-in for the lambda base class: made with the arity.
package lambdas;

public abstract class BaseFunction {
    public BaseFunction(int arity) {
    }
}
