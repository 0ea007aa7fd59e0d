/*
 * Holds the shared state of one review service connection: a lock object, the list of pending
 * completion sources that the lock guards, an atomic counter of connect requests and a main-thread
 * Handler made on first use.
 */
package app.reviewservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Connection to the review service: its pending requests and how often it was asked to connect. */
public class ServiceConnector {
    public final Context context;
    public final Object lock = new Object();
    /**
     * Read and change this list only while holding lock, as PendingTaskRemover does.
     */
    public final List<TaskCompletionSource> pendingTasks = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final N_2 logger = new N_2();
    private Handler handler;

    public ServiceConnector(Context context) {
        this.context = context;
        logger.b = "ServiceConnector";
    }

    /**
     * Synchronized on the instance rather than on lock, so two threads asking at once still get
     * one Handler, always bound to the main looper whichever thread calls.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
