// Stand-in for RxJava's notification of an error: wraps the error.
package signals;

public final class ErrorSignal {
    public final Throwable error;

    public ErrorSignal(Throwable error) {
        this.error = error;
    }
}
