/*
 * Steps the IntroActivity pager one page forward for direction 0 and one page back for any other
 * value, for example from page 1 to 2, or from page 1 to 0.
 */
package ui.main;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.example.myceilingdesigns.Activites.IntroActivity;

/** Moves the intro pager one page forward (index 0) or back (any other index). */
public final class PagerNavigator implements Runnable {
  public final int direction;
  public final Context context;

  public PagerNavigator(Context context, int direction) {
    this.direction = direction;
    this.context = context;
  }

  @Override
  public final void run() {
    switch (direction) {
      case 0:
        // The context must be an IntroActivity; the fragments check this in onAttach before
        // building a navigator.
        ViewPager2 pager = ((IntroActivity) context).viewPager;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return;
      default:
        pager = ((IntroActivity) context).viewPager;
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        return;
    }
  }
}
