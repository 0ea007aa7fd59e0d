/*
 * Gathers work specs that are ready to run, stamps each one with the current time as its last
 * scheduled time, and hands them to schedulers. The reads and stamps happen between the database's
 * c and j calls, with j in a finally block. The schedulers are called only after that.
 */
package app.work;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.future.Clock;
import app.future.Configuration;
import app.future.Logger;
import model.Settings;
import model.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * Uses System.currentTimeMillis rather than the clock, whose only use is the getClass call
     * that throws on a null clock. One timestamp is taken per batch, so every spec in the list
     * gets the same value; an empty list makes no writes.
     */
    public static void updateLastScheduled(WorkSpecDao workSpecDao, Clock clock, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Settings settings = (Settings) it.next();
                workSpecDao.setLastScheduledTime(settings.id, currentTimeMillis);
            }
        }
    }

    public static void scheduleWork(Configuration configuration, WorkDatabase workManagerImpl, List list) {
        // A null or empty scheduler list returns before the database is touched.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workManagerImpl.u();
        workManagerImpl.c();
        ArrayList eligibleWorkSpecsForScheduling;
        ArrayList allEligibleWorkSpecs;
        try {
            ArrayList arrayList = null;
            // Content URI work is read only on API 24 and above; below that arrayList stays null
            // and nothing is merged.
            if (Build.VERSION.SDK_INT >= 24) {
                ArrayList allEligibleWorkSpecsForScheduling = workSpecDao.getEligibleWorkWithContentUris();
                updateLastScheduled(workSpecDao, configuration.clock, allEligibleWorkSpecsForScheduling);
                arrayList = allEligibleWorkSpecsForScheduling;
            }
            eligibleWorkSpecsForScheduling = workSpecDao.getEligibleWork(configuration.schedulerLimit);
            updateLastScheduled(workSpecDao, configuration.clock, eligibleWorkSpecsForScheduling);
            if (arrayList != null) {
                // Merged after both lists are stamped, so each spec is stamped once. Example: a
                // limit that yields 3 specs plus 2 content URI specs gives content URI schedulers
                // 5 specs.
                eligibleWorkSpecsForScheduling.addAll(arrayList);
            }
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWork();
            // Reached only when every read and stamp succeeds; j in the finally block runs either
            // way.
            workManagerImpl.n();
        } finally {
            workManagerImpl.j();
        }
        // Schedulers that report usesContentUris get the limited list plus any content URI work,
        // while the others get every eligible spec. Both arrays are built after the finally block.
        if (eligibleWorkSpecsForScheduling.size() > 0) {
            Settings[] settingsArr = (Settings[]) eligibleWorkSpecsForScheduling.toArray(new Settings[eligibleWorkSpecsForScheduling.size()]);
            for (Scheduler scheduler : (List<Scheduler>) list) {
                if (scheduler.usesContentUris()) {
                    scheduler.schedule(settingsArr);
                }
            }
        }
        if (allEligibleWorkSpecs.size() > 0) {
            Settings[] settingsArr2 = (Settings[]) allEligibleWorkSpecs.toArray(new Settings[allEligibleWorkSpecs.size()]);
            for (Scheduler scheduler2 : (List<Scheduler>) list) {
                if (!scheduler2.usesContentUris()) {
                    scheduler2.schedule(settingsArr2);
                }
            }
        }
    }
}
