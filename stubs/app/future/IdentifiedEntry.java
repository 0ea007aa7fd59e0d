// Stand-in for WorkManager's work request: id, work spec and tags.
package app.future;

import java.util.Set;
import java.util.UUID;

import model.Settings;

public abstract class IdentifiedEntry {
    public final UUID id;
    public final Settings spec;
    public final Set tags;

    public IdentifiedEntry(UUID id, Settings spec, Set tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
