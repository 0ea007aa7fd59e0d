// Stand-in for the measurement service client: in-memory tables of entries and records queried by key.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public boolean initialized;
    public final List<String[]> entries = new ArrayList<>();
    public final List<String[]> records = new ArrayList<>();

    public Object queryEntries(String appId, String origin, String name) {
        return query(entries, appId, origin, name);
    }

    public Object queryRecords(String appId, String origin, String name) {
        return query(records, appId, origin, name);
    }

    /** Rows whose first columns equal the keys; a null key matches anything. */
    private static List<String[]> query(List<String[]> rows, String... keys) {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows) {
            boolean match = true;
            for (int i = 0; i < keys.length; i++) {
                match &= keys[i] == null || keys[i].equals(row[i]);
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }
}
