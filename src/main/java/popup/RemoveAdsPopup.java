/*
 * Builds a dialog with no title entirely in code: a vertical column of the offer text, Buy and
 * Close. It stores the dialog in PopupScreen.popupDialog and shows it. Each call builds a new
 * dialog and replaces the stored one.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myceilingdesigns.MainActivity;

/** The app's remove-ads popup: a short offer, a buy button and a close button. */
public final class RemoveAdsPopup {
    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText("Remove all ads with a one-time purchase.");
        Button buy = new Button(activity);
        buy.setText("Buy");
        // Buy dismisses the dialog first and then starts the purchase. The cast means show needs a
        // MainActivity, or a click on Buy throws.
        buy.setOnClickListener(view -> {
            dialog.dismiss();
            ((MainActivity) activity).startPurchase(false);
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        layout.addView(text);
        layout.addView(buy);
        layout.addView(close);
        dialog.setContentView(layout);
        // The field keeps only the latest dialog; an earlier popup still on screen stays open but
        // is no longer held there.
        PopupScreen.popupDialog = dialog;
        dialog.show();
    }
}
