/*
 * Click handler for MainActivity whose action number picks what a tap does. The actions are: close
 * or confirm the purchase dialog, open SavedDesignActivity for the systems category, work the
 * start-side navigation drawer, finish the activity and its task affinity, close the back dialog,
 * or start the rating flow by default. Actions 0 and 1 need purchaseDialog to exist, and action 5
 * needs the static backDialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.myceilingdesigns.MainActivity;
import com.example.myceilingdesigns.SavedDesignActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                activity.purchaseDialog.dismiss();
                return;
            case 1:
                activity.purchaseDialog.dismiss();
                activity.startPurchase(true);
                return;
            case 2:
                Intent intent = new Intent(activity.getApplicationContext(), SavedDesignActivity.class);
                intent.putExtra("categ", "systems");
                activity.startActivity(intent);
                return;
            case 3:
                // Looks up the start-gravity drawer. If it exists and DrawerLayout.m reports true
                // for it, b is called; otherwise p is called on the same view.
                View drawerView = activity.drawerLayout.e(GravityCompat.START);
                if (drawerView != null && DrawerLayout.m(drawerView)) {
                    activity.drawerLayout.b(GravityCompat.START);
                    return;
                }
                View drawerView2 = activity.drawerLayout.e(GravityCompat.START);
                if (drawerView2 != null) {
                    activity.drawerLayout.p(drawerView2);
                    return;
                }
                // Reached only when no drawer view has start gravity, so the layout must include
                // one for action 3 to work.
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(GravityCompat.START));
            case 4:
                activity.finishAffinity();
                return;
            case 5:
                MainActivity.backDialog.dismiss();
                return;
            default:
                activity.rateASAUs(null);
        }
    }

}
