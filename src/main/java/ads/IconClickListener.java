/*
 * Each main-screen icon gets its own listener, and the action number fixed at construction picks
 * the branch on every click; the listener keeps no state beyond its two final fields.
 */
package ads;

import android.view.View;

import popup.RemoveAdsPopup;
import com.example.myceilingdesigns.MainActivity;

/** Main screen icons: 0 remove-ads offer, 1 close the exit dialog, 2 leave the app, 3 rate. */
public final class IconClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public IconClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RemoveAdsPopup.show(activity);
                return;
            case 1:
                MainActivity.backDialog.dismiss();
                return;
            case 2:
                activity.finishAffinity();
                return;
            // Any action other than 0 to 2, not only 3, opens the rate flow, passing null as the
            // view.
            default:
                activity.rateASAUs(null);
        }
    }
}
