// Stand-in for FragmentStateAdapter: makes each page's fragment once and hands it to the pager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.K_2;
import androidx.lifecycle.v_2;

import java.util.HashMap;

public abstract class d_2 {
    public final K_2 fragmentManager;
    private final HashMap<Integer, Fragment> pages = new HashMap<>();

    public d_2(K_2 fragmentManager, v_2 lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    /** The fragment of page position, made on first use. */
    public Fragment page(int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            pages.put(position, fragment);
        }
        return fragment;
    }
}
