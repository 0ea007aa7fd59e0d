// Stand-in for the measurement service's remote call: kind 24 answers the callback with the app metadata on the worker.
package dispatch;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Y_2;

import app.measurement.DatabaseHelper;

public class ActionRunnable implements Runnable {
    public final DatabaseHelper helper;
    public final Bundle metadata;
    public final Y_2 callback;
    public final int kind;

    public ActionRunnable(DatabaseHelper helper, Bundle metadata, Y_2 callback, int kind) {
        this.helper = helper;
        this.metadata = metadata;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 24) {
            helper.assertWorkerThread();
            callback.a(metadata);
        }
    }
}
