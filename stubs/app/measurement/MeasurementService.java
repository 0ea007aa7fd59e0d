// Stand-in for the measurement SDK's service client: ends a service start and releases a wakeful intent.
package app.measurement;

import android.content.Intent;

public interface MeasurementService {
    /** Whether startId is the latest start, so the service may stop. */
    boolean finishStart(int startId);

    void completeIntent(Intent intent);
}
