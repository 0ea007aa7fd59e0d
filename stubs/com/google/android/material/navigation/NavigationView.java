// Stand-in for Material NavigationView: inflates its app:menu, shows one row per item and hands selection to the app's handler.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.measurement.ListenerAdapter;
import menu.MenuBuilder;
import nav.ActivityRef;

public class NavigationView extends FrameLayout {
    /** The item-selected listener; the handler does nothing while it is null. */
    public ActivityRef l;
    private final Menu menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        new MenuBuilder(menu, new ListenerAdapter(this, 0));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            // A hidden item's row does nothing, as the real view leaves hidden items out.
            row.setOnClickListener(v -> {
                if (item.isVisible()) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                }
            });
            rows.addView(row);
        }
        addView(rows);
    }

    public void setNavigationItemSelectedListener(v3.c_2 listener) {
        l = listener;
    }

    public Menu getMenu() {
        return menu;
    }
}
