/*
 * Steps the IntroActivity pager back one page, for example from page 2 to page 1; the context must
 * be an IntroActivity or the cast throws.
 */
package ui.main;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.example.myceilingdesigns.Activites.IntroActivity;

/** Previous page handler for {@link IntroPageThreeFragment}. */
public final class PreviousPageRunnable implements Runnable {
  public final Context context;

  public PreviousPageRunnable(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    ViewPager2 pager = ((IntroActivity) context).viewPager;

    pager.setCurrentItem(pager.getCurrentItem() - 1);

  }
}
