/*
 * Serves three intro page fragments by position. They are created once in the constructor, so the
 * count is always three and each position returns the same instance.
 */
package app.designs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.K_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.v_2;
import androidx.viewpager2.adapter.d_2;

import java.util.Arrays;
import java.util.List;

import ui.main.IntroPageOneFragment;
import ui.main.IntroPageThreeFragment;
import ui.main.IntroPageTwoFragment;

public final class DesignPagerAdapter extends d_2 {

   public final List fragments;

    public DesignPagerAdapter(K_2 fragmentActivity, v_2 lifecycle) {
        super(fragmentActivity, lifecycle);
        // The list order is the page order, and Arrays.asList gives a fixed-size list.
        this.fragments = Arrays.asList(new t_2[]{new IntroPageOneFragment(), new IntroPageTwoFragment(), new IntroPageThreeFragment()});

    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions outside 0 to 2 throw IndexOutOfBoundsException.
        return (Fragment) fragments.get(position);
    }

}
