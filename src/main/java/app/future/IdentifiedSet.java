/*
 * IdentifiedEntry whose contents are an insertion-ordered LinkedHashSet, passed together with the
 * UUID and Settings straight to the parent constructor.
 */
package app.future;

import java.util.LinkedHashSet;
import java.util.UUID;

import model.Settings;

public final class IdentifiedSet extends IdentifiedEntry {

    public IdentifiedSet(UUID uuid, Settings settings, LinkedHashSet linkedHashSet) {
        super(uuid, settings, linkedHashSet);
    }

}
