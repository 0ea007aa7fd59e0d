// Stand-in for the reactive zipper function (called with an Object[]).
package functions;

public interface ZipFunction {
    Object apply(Object values);
}
