/*
 * Runs one of two jobs for an AppMeasurementDynamiteService, chosen by kind, and both report to
 * the same callback. Kind 0 asserts the database helper's state and then enqueues an
 * ActionRunnable carrying metadata and the callback. Any other kind hands the callback and the
 * host's collection flag to the event uploader.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteTask implements Runnable {

    public final int kind;
    public final com.google.android.gms.internal.measurement.Y_2 callback;
    public final AppMeasurementDynamiteService service;

    public DynamiteTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.Y_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
        this.service = service;
    }

    public final void run() {
        int i = this.kind;
        boolean isEvent = false;
        switch (i) {
            case 0:
                DatabaseHelper helper = this.service.b.getDatabaseHelper();
                // Both checks run before buildMetadata(false), so metadata is never built off the
                // worker thread or before the helper is initialized.
                helper.assertWorkerThread();
                helper.assertInitialized();
                helper.enqueue(new dispatch.ActionRunnable(helper, helper.buildMetadata(false), this.callback, 24));
                return;
            default:
               EventUploader uploader = this.service.b.uploader;
                MeasurementHost.ensureCreated(uploader);
                MeasurementHost host = this.service.b;
                // Only Boolean.TRUE passes true here; a null flag and false both pass false.
                uploader.dispatch(this.callback, host.collectionFlag != null && host.collectionFlag.booleanValue() ? true : isEvent);
                return;
        }
    }
}
