// Stand-in for the measurement service entry point: holds the measurement implementation.
package app.measurement;

public class ServiceHolder {
    public final AppMeasurementImpl measurement;

    public ServiceHolder(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }
}
