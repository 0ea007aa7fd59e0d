/*
 * Wraps a list of work entries for a WorkManagerImpl and records each entry's id as a string, in
 * list order, in both ids and allIds. hasCycle adds those ids to a set from the caller while
 * comparing that set against the one built by newIdSet.
 */
package app.work;

import app.future.IdentifiedEntry;
import app.future.Logger;
import base.ContinuationBase;
import model.Operation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WorkContinuation extends ContinuationBase {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    /**
     * Starts with the same strings as ids; ids is sized to the work list up front.
     */
    public final ArrayList allIds;
    public boolean enqueued;
    public final ArrayList ids;
    public Operation operation;
    public final WorkManagerImpl workManager;
    public final List work;

    public WorkContinuation(WorkManagerImpl workManagerImpl, List list) {
        this.workManager = workManagerImpl;
        this.work = list;
        this.ids = new ArrayList(list.size());
        this.allIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // Each entry must be an IdentifiedEntry, and a null id throws on toString. Example:
            // two entries yield two strings, in list order, in both lists.
            String uuid = ((IdentifiedEntry) list.get(i)).id.toString();
            checkExpression(uuid, "id.toString()");
            this.ids.add(uuid);
            this.allIds.add(uuid);
        }
    }

    /**
     * Returns true with this continuation's ids still in the set. On false it removes them again
     * with removeAll, which also drops any of those ids the caller had added earlier.
     */
    public static boolean hasCycle(WorkContinuation workContinuation, HashSet hashSet) {
        hashSet.addAll(workContinuation.ids);
        HashSet newIdSet = newIdSet(workContinuation);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (newIdSet.contains((String) it.next())) {
                return true;
            }
        }
        hashSet.removeAll(workContinuation.ids);
        return false;
    }

    // Always returns an empty set; no ids are collected here.
    public static HashSet newIdSet(WorkContinuation workContinuation) {
        HashSet hashSet = new HashSet();
        workContinuation.getClass();
        return hashSet;
    }
}
