/*
 * Routes clicks on the second intro page: index 0 runs nextAction and any other index runs
 * previousAction.
 */
package ui.main;

import android.view.View;

/** Runs the fragment's next (index 0) or previous (any other index) action on click. */
public final class IntroNavClickListener implements View.OnClickListener {
  public final int index;
  public final IntroPageTwoFragment fragment;

  public IntroNavClickListener(IntroPageTwoFragment fragment, int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        // Both actions are created in onAttach, and a null check skips clicks that arrive before
        // they exist.
        if (fragment.nextAction != null) {
          fragment.nextAction.run();
        }
        return;
      default:
        if (fragment.previousAction != null) {
          fragment.previousAction.run();
        }
        return;
    }
  }
}
