// Stand-in for the measurement implementation: holds the current screen, the worker queue and the service client.
package app.measurement;

import android.util.Log;

import java.util.Map;

public class AppMeasurementImpl {
    public final TaskQueue taskQueue;
    public ServiceClient client;
    public String screenKey;
    public ScreenEvent screenEvent;
    public final time.Clock clock = new time.DefaultClock();

    public AppMeasurementImpl(TaskQueue taskQueue, ServiceClient client) {
        this.taskQueue = taskQueue;
        this.client = client;
    }

    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    public time.Clock getClock() {
        return clock;
    }

    /** Calls that reach the service run on the worker thread. */
    public void ensureReady() {
        taskQueue.checkOnWorkerThread();
    }

    public static void ensureInitialized(ServiceClient client) {
        if (client == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!client.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public void handleResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        Log.d("AppMeasurement", "Response from " + source + ": " + status, error);
    }
}
