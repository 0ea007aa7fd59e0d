// Stand-in for WorkManager's scheduler interface.
package app.work;

import model.Settings;

public interface Scheduler {
    /** True for schedulers with limited slots, which get the limited list. */
    boolean usesContentUris();

    void schedule(Settings... specs);

    void cancel(String workSpecId);
}
