// Stand-in for WorkManager's work request: made from id, work spec and tags; keeps the id.
package app.future;

import java.util.Set;
import java.util.UUID;

import model.Settings;

public abstract class IdentifiedEntry {
    public final UUID id;

    public IdentifiedEntry(UUID id, Settings spec, Set tags) {
        this.id = id;
    }
}
