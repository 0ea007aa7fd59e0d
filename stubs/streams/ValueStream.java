// Stand-in for RxJava's Observable: a source that subscribers attach to.
package streams;

public abstract class ValueStream {
    public abstract void subscribeActual(StreamObserver observer);
}
