// Stand-in for RxJava's Observer.
package streams;

import handles.DisposableHandle;

public interface StreamObserver {
    void onSubscribe(DisposableHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
