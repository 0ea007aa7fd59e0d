// Stand-in for RxJava's Disposable (as a queue resource): a type only.
package resource;

public interface Releasable {
}
