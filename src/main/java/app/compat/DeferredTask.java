/*
 * A Runnable that carries the arguments for one of two deferred actions, with kind fixed by
 * whichever constructor was used. Kind 0 applies a typeface and style to a TextView. Any other
 * kind finishes a measurement service start for the given start id. Fields are shared across
 * kinds, so intent holds the TextHelper for kind 0.
 */
package app.compat;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import app.measurement.MeasurementLogger;
import app.measurement.MeasurementService;
import app.scheduling.JobHelper;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object intent;
    public final Object target;
    public final Object payload;
    public final int code;

    public DeferredTask(TextHelper helper, TextView label, Typeface typeface, int style) {
        super();
        kind = 0;
        intent = helper;
        target = label;
        payload = typeface;
        code = style;
    }

    public DeferredTask(JobHelper jobHelper, int startId, MeasurementLogger data, Intent intent) {
        super();
        kind = 1;
        target = jobHelper;
        code = startId;
        payload = data;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((TextView) target).setTypeface((Typeface) payload, code);
                return;
            }
            default: {
                JobHelper jobRequest = (JobHelper) target;
                MeasurementLogger data = (MeasurementLogger) payload;
                MeasurementService service = (MeasurementService) jobRequest.service;
                // Logging and completing the wakeful intent happen only when finishStart accepts
                // code; otherwise the task does nothing.
                if (service.finishStart(code)) {
                    data.verbose.logWithValue(code, "Local AppMeasurementService processed last upload request. StartId");

                    jobRequest.logger().verbose.log("Completed wakeful intent.");
                    service.completeIntent((Intent) intent);
                }
                return;
            }
        }
    }
}
