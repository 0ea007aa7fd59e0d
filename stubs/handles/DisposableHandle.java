// Stand-in for RxJava's Disposable.
package handles;

public interface DisposableHandle {
    void dispose();
}
