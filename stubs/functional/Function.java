// Stand-in for the reactive one-argument function.
package functional;

public interface Function {
    Object apply(Object value);
}
