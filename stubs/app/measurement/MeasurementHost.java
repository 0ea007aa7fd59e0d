// Stand-in for the measurement service host: owns the components and counts those created and initialized.
package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementHost {
    public DatabaseHelper databaseHelper;
    public EventUploader uploader;
    public Boolean collectionFlag;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public DatabaseHelper getDatabaseHelper() {
        ensureCreated(databaseHelper);
        return databaseHelper;
    }

    public static void ensureCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
