/*
 * Each run moves the intro pager forward by one page. The pager is read from the context, which
 * must be an IntroActivity or the cast throws; the fragment and the kind are never read.
 */
package compat;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.myceilingdesigns.Activites.IntroActivity;

/** Kind 21: moves the intro pager to the next page. */
public final class DispatchRunnable implements Runnable {
    public final Fragment fragment;
    public final int kind;
    public final Context context;

    public DispatchRunnable(Fragment fragment, int kind, Context context) {
        this.fragment = fragment;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        ViewPager2 pager = ((IntroActivity) context).viewPager;
        // ViewPager2 clamps the index to the last page, so a run on the final page leaves the
        // pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }
}
