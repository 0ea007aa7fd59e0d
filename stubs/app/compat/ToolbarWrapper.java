// Stand-in for AppCompat's toolbar widget wrapper: holds the toolbar, its title, the window callback and whether the menu is prepared.
package app.compat;

import android.view.View;
import android.view.Window;

public class ToolbarWrapper {
    public View toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
