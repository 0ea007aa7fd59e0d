// Stand-in for the measurement component base: keeps its host.
package component;

import app.measurement.MeasurementHost;

public abstract class BaseTask {
    public final Object host;

    public BaseTask(MeasurementHost host) {
        this.host = host;
    }
}
