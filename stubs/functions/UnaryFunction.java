// Stand-in for the one-argument lambda interface.
package functions;

public interface UnaryFunction {
    Object apply(Object value);
}
