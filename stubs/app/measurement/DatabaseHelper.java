// Stand-in for the measurement service connection: builds app metadata and queues remote calls on the worker.
package app.measurement;

import android.os.Bundle;

public class DatabaseHelper {
    public final TaskQueue queue;
    public boolean initialized;

    public DatabaseHelper(TaskQueue queue) {
        this.queue = queue;
    }

    public void assertWorkerThread() {
        queue.checkOnWorkerThread();
    }

    public void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void enqueue(Runnable call) {
        queue.post(call);
    }

    public Bundle buildMetadata(boolean full) {
        Bundle metadata = new Bundle();
        metadata.putBoolean("full", full);
        metadata.putLong("timestamp", System.currentTimeMillis());
        return metadata;
    }
}
