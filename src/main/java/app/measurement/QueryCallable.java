/*
 * Runs one of two lookups on the measurement client of a ServiceHolder, passing the three keys in
 * order. Kinds 0 and 2 call queryEntries, while kind 1 and every other value call queryRecords.
 * Each path calls ensureReady on the measurement before it reads the client, then runs
 * ensureInitialized on that client before querying. The client's result is returned unchanged from
 * call().
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int kind;

    public final String primaryKey;

    public final String secondaryKey;

    public final String tertiaryKey;

    public final ServiceHolder holder;

    public QueryCallable(ServiceHolder  serviceHolder, String s, String s2, String s3, int i) {
        this.kind = i;
        this.primaryKey = s;
        this.secondaryKey = s2;
        this.tertiaryKey = s3;
        this.holder = serviceHolder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // ensureReady runs before the client field is read, so the client obtained is the
                // one present after that call.
                holder.measurement.ensureReady();
                ServiceClient c = holder.measurement.client;
                AppMeasurementImpl.ensureInitialized(c);

                return c.queryEntries(primaryKey, secondaryKey, tertiaryKey);
            case 1:
                holder.measurement.ensureReady();
                ServiceClient cd = holder.measurement.client;
                AppMeasurementImpl.ensureInitialized(cd);

                return cd.queryRecords(primaryKey, secondaryKey, tertiaryKey);
            case 2:
                holder.measurement.ensureReady();

                ServiceClient d = holder.measurement.client;
                AppMeasurementImpl.ensureInitialized(d);

                return d.queryEntries(primaryKey, secondaryKey, tertiaryKey);
            default:
                holder.measurement.ensureReady();

                ServiceClient servicediri = holder.measurement.client;
                AppMeasurementImpl.ensureInitialized(servicediri);

                return servicediri.queryRecords(primaryKey, secondaryKey, tertiaryKey);
        }
    }
}
