// Stand-in for RxJava's appendable-queue predicate: true stops the drain.
package functions;

public interface ValuePredicate {
    boolean emitValue(Object value);
}
