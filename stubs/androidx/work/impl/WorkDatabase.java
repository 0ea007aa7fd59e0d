// Stand-in for WorkManager's database: an in-memory work-spec store with begin (c), successful (n) and end (j).
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Settings;
import model.WorkSpecDao;

public class WorkDatabase {
    public final List<Settings> specs = new ArrayList<>();
    private Map<Settings, Long> snapshot;
    private int depth;
    private boolean successful;

    private final WorkSpecDao dao = new WorkSpecDao() {
        public void setLastScheduledTime(String id, long time) {
            for (Settings spec : specs) {
                if (spec.id.equals(id)) {
                    spec.lastScheduledTime = time;
                }
            }
        }

        public ArrayList getEligibleWorkWithContentUris() {
            return unscheduled(true, Integer.MAX_VALUE);
        }

        public ArrayList getEligibleWork(int limit) {
            return unscheduled(false, limit);
        }

        public ArrayList getAllEligibleWork() {
            return new ArrayList<>(specs);
        }
    };

    private ArrayList<Settings> unscheduled(boolean contentUris, int limit) {
        ArrayList<Settings> found = new ArrayList<>();
        for (Settings spec : specs) {
            if (spec.lastScheduledTime == -1L && spec.hasContentUris == contentUris && found.size() < limit) {
                found.add(spec);
            }
        }
        return found;
    }

    public WorkSpecDao u() {
        return dao;
    }

    /** Begins a transaction; the outermost one remembers the stamps so that a failed one rolls back. */
    public void c() {
        if (depth++ == 0) {
            successful = false;
            snapshot = new HashMap<>();
            for (Settings spec : specs) {
                snapshot.put(spec, spec.lastScheduledTime);
            }
        }
    }

    public void n() {
        successful = true;
    }

    public void j() {
        // One flag serves all depths, so an n() call at any depth commits the outermost
        // transaction. SQLite rolls back unless every level, the outermost included, was marked
        // successful.
        if (--depth == 0 && !successful) {
            for (Map.Entry<Settings, Long> entry : snapshot.entrySet()) {
                entry.getKey().lastScheduledTime = entry.getValue();
            }
        }
    }
}
