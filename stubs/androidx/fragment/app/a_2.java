// Stand-in for BackStackRecord: a fragment transaction of add (1) and replace (2) operations, run on commit.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class a_2 {
    final K_2 manager;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(K_2 manager) {
        this.manager = manager;
    }

    /** Records op (1 add, 2 replace) of fragment into the container view containerId. */
    public void f(int containerId, Fragment fragment, String tag, int op) {
        if (op != 1 && op != 2) {
            throw new IllegalArgumentException("Unsupported operation " + op);
        }
        ops.add(new Object[]{containerId, fragment, op});
    }

    /** Commits: runs the operations now. Replace removes the container's other fragments. */
    public void d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
            View found = manager.activity.findViewById(containerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
            }
            ViewGroup container = (ViewGroup) found;
            if ((Integer) op[2] == 2) {
                for (Fragment other : new ArrayList<>(manager.added)) {
                    if (other != fragment && other.container == container) {
                        manager.remove(other);
                    }
                }
            }
            manager.attach(fragment, container);
        }
        ops.clear();
    }
}
