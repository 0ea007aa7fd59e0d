// Stand-in for WorkManager's work-spec DAO.
package model;

import java.util.ArrayList;

public interface WorkSpecDao {
    void setLastScheduledTime(String id, long time);

    ArrayList getEligibleWorkWithContentUris();

    ArrayList getEligibleWork(int limit);

    ArrayList getAllEligibleWork();
}
