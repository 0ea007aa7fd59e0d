// Stand-in for the measurement dynamite service: holds the measurement host.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementHost;

public class AppMeasurementDynamiteService {
    public final MeasurementHost b;

    public AppMeasurementDynamiteService(MeasurementHost host) {
        this.b = host;
    }
}
