// Stand-in for RxJava's global error hook: an error nobody can receive goes to the thread's uncaught-exception handler.
package errors;

public final class ErrorReporter {
    public static void report(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
