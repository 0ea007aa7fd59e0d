// Stand-in for FragmentManager: attaches fragments to its activity and puts their views into container views.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class K_2 {
    final Activity activity;
    final ArrayList<Fragment> added = new ArrayList<>();

    public K_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds fragment to container: a new fragment is attached and created first, then its view is
     * made once and moved into container.
     */
    public void attach(Fragment fragment, ViewGroup container) {
        if (!added.contains(fragment)) {
            added.add(fragment);
            fragment.host = activity;
            fragment.onAttach(activity);
            fragment.y(null);
        }
        if (fragment.view == null) {
            fragment.view = fragment.z(LayoutInflater.from(activity), container);
        }
        fragment.container = container;
        if (fragment.view != null && fragment.view.getParent() != container) {
            if (fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            container.addView(fragment.view);
        }
    }

    /** Removes fragment and its view. */
    public void remove(Fragment fragment) {
        added.remove(fragment);
        if (fragment.view != null && fragment.container != null) {
            fragment.container.removeView(fragment.view);
        }
        fragment.container = null;
    }
}
