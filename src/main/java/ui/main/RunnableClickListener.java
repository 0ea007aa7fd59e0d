/*
 * Runs the first intro page's onSkip on a click, whatever the index, since both branches do the
 * same.
 */
package ui.main;

import android.view.View;

/** Runs the fragment's {@code onSkip} action on click. */
public final class RunnableClickListener implements View.OnClickListener {
  public final int index;
  public final IntroPageOneFragment fragment;

  public RunnableClickListener(
      IntroPageOneFragment fragment, int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        // onSkip is set only once the fragment is attached, so earlier clicks are ignored.
        if (fragment.onSkip != null) {
          fragment.onSkip.run();
        }
        return;
      default:
        if (fragment.onSkip != null) {
          fragment.onSkip.run();
        }
        return;
    }
  }
}
