// Stand-in for the crash reporter's write job: writes the crash report of an uncaught exception.
package crash;

import com.google.android.gms.internal.ads.ie;

import java.util.concurrent.Callable;

public class CrashTask implements Callable {
    public final CrashHandler handler;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;

    public CrashTask(CrashHandler handler, long timestamp, Throwable error, Thread thread, ie settings) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Object call() {
        handler.reports.add(timestamp + " " + thread.getName() + ": " + error);
        return null;
    }
}
