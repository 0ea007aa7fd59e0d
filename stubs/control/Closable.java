// Stand-in for RxJava's Cancellable: a type only.
package control;

public interface Closable {
}
