// Stand-in for MenuBuilder.Callback: told when an item of the menu is selected.
package menu;

import android.view.MenuItem;

public interface NavigationItemSelectedListener {
    boolean onNavigationItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuModeChange(MenuBuilder menuBuilder);
}
