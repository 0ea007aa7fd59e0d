/*
 * Robolectric tests for the main screen: the home preview list, the drawer and its menu items, the
 * category cards, the ceiling category screen and the exit dialog. Each test starts an activity
 * through ScreenCase.start and reads the activity it launched through
 * shadowOf(...).getNextStartedActivity or the next helper. The select helper opens the drawer
 * before firing a menu item, because every drawer item is triggered by its numeric resource id.
 * The exit dialog is reached through a static field on MainActivity.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myceilingdesigns.Activites.CeilingCategoriesActivity;
import com.example.myceilingdesigns.Activites.LanguagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import popup.PopupScreen;
import storage.FavoritesStore;

/** The main screen: home, drawer, category cards and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreenCase {

    @Test
    public void mainShowsHomeMenuIconTogglesDrawerRightIconOpensSaved() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        assertNotNull(main.findViewById(R.id.ceilingCardView));
        RecyclerView previews = main.findViewById(R.id.rclView);
        // One preview row per file in the "bottom" asset folder.
        assertEquals(app.getAssets().list("bottom").length, previews.getChildCount());
        // The home view built again for the same fragment keeps one copy of each favourite.
        View toggle = previews.getChildAt(0).findViewById(R.id.toggle);
        toggle.performClick();
        main.homeFragment.z(main.getLayoutInflater(), null);
        toggle.performClick();
        // If building the view again had added a second copy of the favourite, the one removing
        // tap would leave an entry behind and this check would fail.
        assertTrue(new FavoritesStore(main, 10).load().isEmpty());

        View drawer = main.drawerLayout.e(GravityCompat.START);
        // The menu icon opens the drawer on the first tap and closes it on the second.
        main.menuIcon.performClick();
        assertTrue(DrawerLayout.m(drawer));
        main.menuIcon.performClick();
        assertFalse(DrawerLayout.m(drawer));
        // The right-hand icon opens the saved-designs screen.
        main.rightIcon.performClick();
        assertEquals(SavedDesignActivity.class.getName(), next(main));
    }

    @Test
    public void drawerItemsDoTheirActions() {
        MainActivity main = start(MainActivity.class, null);
        // The same store path appears in the market link and at the end of the shared text.
        String store = "details?id=com.example.myceilingdesigns";
        assertEquals("market://" + store, select(main, 2131362375).getDataString());
        Intent share = select(main, 2131362301);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + store));
        Intent language = select(main, 2131362299);
        assertEquals(LanguagesActivity.class.getName(), language.getComponent().getClassName());
        // The default is true, so this check passes only if the intent sets the extra to false
        // explicitly.
        assertFalse(language.getBooleanExtra("fromSplash", true));
        assertTrue(select(main, 2131362263).getDataString().startsWith("market://search?q=pub:"));
        assertTrue(select(main, 2131362300).getDataString().startsWith("https://"));
        // The dialog is dismissed first, so the following isShowing check can pass only if
        // selecting the item shows it again.
        PopupScreen.popupDialog.dismiss();
        select(main, 2131362380);
        assertTrue(PopupScreen.popupDialog.isShowing());
        // The title is cleared first, so reading "Home" proves the item set it. The drawer is also
        // closed afterwards.
        main.titleView.setText("");
        select(main, 2131361867);
        assertEquals("Home", main.titleView.getText().toString());
        assertFalse(DrawerLayout.m(main.drawerLayout.e(GravityCompat.START)));
    }

    /** Opens the drawer, picks the item and returns what it started. */
    private Intent select(MainActivity main, int itemId) {
        // The drawer is opened before the item is fired, as a user would do. The returned intent
        // is whatever was started next, which can be null for items that start nothing.
        main.menuIcon.performClick();
        main.navigationView.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeAndCeilingCardsOpenTheirDesignLists() {
        MainActivity main = start(MainActivity.class, null);
        // Cards and categories are matched by index, so the two arrays must stay the same length
        // and in the same order.
        int[] cards = {R.id.wallCardView, R.id.art_image, R.id.decCard, R.id.chandCard, R.id.cupboard_Card, R.id.window_img};
        String[] categories = {"wall", "artimg", "roomdec", "floor", "cupboard", "window"};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertList(categories[i], shadowOf(main).getNextStartedActivity());
        }
        // The ceiling card opens the ceiling category screen, not a design list.
        main.findViewById(R.id.ceilingCardView).performClick();
        assertEquals(CeilingCategoriesActivity.class.getName(), next(main));

        CeilingCategoriesActivity ceilings = start(CeilingCategoriesActivity.class, null);
        cards = new int[]{R.id.card_bedroom, R.id.card_kitchen, R.id.card_drawing, R.id.card_office,
                R.id.card_lounge, R.id.card_dining, R.id.card_corridor};
        categories = new String[]{"bedroom", "kitchen", "drawing", "office", "lounge", "dining", "corridor"};
        for (int i = 0; i < cards.length; i++) {
            ceilings.findViewById(cards[i]).performClick();
            assertList(categories[i], shadowOf(ceilings).getNextStartedActivity());
        }
        // The back button finishes the category screen.
        ceilings.findViewById(R.id.back_btn).performClick();
        assertTrue(ceilings.isFinishing());
    }

    private static void assertList(String category, Intent intent) {
        assertEquals(DesignListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("categ"));
    }

    @Test
    public void backShowsExitDialogWhoseControlsWork() {
        MainActivity main = start(MainActivity.class, null);
        main.onBackPressed();
        assertTrue(MainActivity.backDialog.isShowing());
        // The home icon only dismisses the dialog and leaves the activity running.
        MainActivity.backDialog.findViewById(R.id.homeIcon).performClick();
        assertFalse(MainActivity.backDialog.isShowing());

        main.onBackPressed();
        MainActivity.backDialog.findViewById(R.id.rateIcon).performClick();
        // The rate icon opens the app's market page, and the exit icon then finishes the activity.
        assertEquals("market://details?id=com.example.myceilingdesigns", shadowOf(main).getNextStartedActivity().getDataString());
        MainActivity.backDialog.findViewById(R.id.exitIcon).performClick();
        assertTrue(main.isFinishing());
    }
}
