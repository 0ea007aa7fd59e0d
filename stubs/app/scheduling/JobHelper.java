// Stand-in for the measurement SDK's job helper: the service it runs for and that service's logger.
package app.scheduling;

import app.measurement.MeasurementLogger;

public class JobHelper {
    public final Object service;
    public final MeasurementLogger logger;

    public JobHelper(Object service, MeasurementLogger logger) {
        this.service = service;
        this.logger = logger;
    }

    public MeasurementLogger logger() {
        return logger;
    }
}
