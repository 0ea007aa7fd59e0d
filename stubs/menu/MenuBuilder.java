// Stand-in for MenuBuilder: an inflated menu whose item clicks go to its callback.
package menu;

import android.view.Menu;
import android.view.MenuItem;

public class MenuBuilder {
    public final NavigationItemSelectedListener callback;

    /** Routes every item of menu (an inflated framework menu) to callback. */
    public MenuBuilder(Menu menu, NavigationItemSelectedListener callback) {
        this.callback = callback;
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setOnMenuItemClickListener(this::performItemAction);
        }
    }

    /** Selects item: the callback handles it; true when it did. */
    public boolean performItemAction(MenuItem item) {
        return callback.onNavigationItemSelected(this, item);
    }
}
