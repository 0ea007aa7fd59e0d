/*
 * Handles the buttons on the last intro page. Index 0 finishes the intro, and any other index goes
 * back one page through the fragment's previousAction.
 */
package ui.main;

import app.ads.BaseAdActivity;
import app.ui.SwitchCallback;

import android.content.Intent;
import android.view.View;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.MainActivity;

/** Finishes the intro, possibly after an interstitial (index 0), or goes back a page. */
public final class IntroActionClickListener implements View.OnClickListener {
  public final int index;
  public final IntroPageThreeFragment fragment;

  public IntroActionClickListener(IntroPageThreeFragment fragment, int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        // With ads and interstitials on and no purchase, only the interstitial load starts here;
        // setting the first-run flag and starting MainActivity are left to the SwitchCallback. In
        // every other case the flag is set false and MainActivity opens directly.
        if (BaseAdActivity.adsEnabled
            && BaseAdActivity.interstitialEnabled) {
          // A purchase bypasses the ad even when ads and interstitials are enabled.
          if (!AppASController.isPurchased) {
            BaseAdActivity.loadInterstitial(
                fragment.L(),
                new SwitchCallback(
                    this, 2));
          } else {
            fragment.preferences.putBoolean(fragment.L(), "isfirsttime", false);
            fragment.startActivity(new Intent(fragment.M(), MainActivity.class));
          }
        } else {
          fragment.preferences.putBoolean(fragment.L(), "isfirsttime", false);
          fragment.startActivity(new Intent(fragment.M(), MainActivity.class));
        }

        return;
      default:
          // previousAction is set only in onAttach, so a click before attach does nothing.
          if (fragment.previousAction != null) {
            fragment.previousAction.run();
          }
        return;
    }
  }
}
