/*
 * Drives the splash, languages and intro screens through the ScreenCase helpers, advancing the
 * main looper and then reading started intents and saved preferences. The tests cover the saved
 * language and launch counter, first-run versus later routing, the consent-failure timeout, the
 * language list's selection and confirm, and the intro pager buttons.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myceilingdesigns.Activites.IntroActivity;
import com.example.myceilingdesigns.Activites.LanguagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The first screens: splash, languages and intro. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ScreenCase {
    @Test
    public void splashAppliesLanguageCountsLaunchAndOpensLanguagesOnceThenMain() {
        // A saved "fr" language is applied to the splash's configuration.
        file().edit().putString("lang", "fr").commit();
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        // Twenty seconds covers every delay the splash waits on before it leaves.
        idle(20);
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Each splash start adds one to the launch counter, so it is 1 here and 2 after the second
        // start.
        assertEquals(1, prefs.getInt(app, "ratingDialogFirstTimeCounter"));
        Intent languages = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguagesActivity.class.getName(), languages.getComponent().getClassName());
        assertTrue(languages.getBooleanExtra("fromSplash", false));
        // Only one screen was started.
        assertNull(next(splash));

        // Once isfirsttime is false, the splash routes to Main instead of Languages.
        prefs.putBoolean(app, "isfirsttime", false);
        SplashScreenActivity again = start(SplashScreenActivity.class, null);
        idle(20);
        assertEquals(MainActivity.class.getName(), next(again));
        assertNull(next(again));
        assertEquals(2, prefs.getInt(app, "ratingDialogFirstTimeCounter"));
    }

    @Test
    public void splashLeavesByItsTimeoutWhenConsentFails() {
        // The next consent request fails.
        ConsentInformation.nextFailure = new FormError(2, "offline");
        try {
            SplashScreenActivity splash = start(SplashScreenActivity.class, null);
            // After 2 s nothing has started; by 12 s the timeout opens Languages; the following 20
            // s start nothing, so the splash leaves only once.
            idle(2);
            assertNull(next(splash));
            idle(10);
            assertEquals(LanguagesActivity.class.getName(), next(splash));
            idle(20);
            assertNull(next(splash));
        } finally {
            ConsentInformation.nextFailure = null;
        }
    }

    @Test
    public void languagesListPreselectsSavedRowAndConfirmOpensIntro() {
        // The saved french drawable preselects row 4.
        prefs.putInt(app, "SAVED_LANG", R.drawable.french);
        LanguagesActivity screen = start(LanguagesActivity.class,
                new Intent(app, LanguagesActivity.class).putExtra("fromSplash", true));
        RecyclerView list = screen.findViewById(R.id.language_recyclerView);
        assertEquals(10, list.getChildCount());
        assertEquals(4, screen.languageAdapter.selectedPosition);

        // Tapping row 9's card selects it; confirming saves "es" as lang and as the default
        // locale, saves the spanish drawable and opens Intro because fromSplash was set.
        list.getChildAt(9).findViewById(R.id.swatch_card).performClick();
        assertEquals(9, screen.languageAdapter.selectedPosition);
        screen.confirmButton.performClick();
        assertEquals("es", file().getString("lang", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(R.drawable.spanish, prefs.getInt(app, "SAVED_LANG"));
        assertEquals(IntroActivity.class.getName(), next(screen));
    }

    @Test
    public void languagesFromMenuOpensMainAndNothingSelectedToasts() {
        LanguagesActivity screen = start(LanguagesActivity.class, null);
        // With nothing saved, row 0 is preselected.
        assertEquals(0, screen.languageAdapter.selectedPosition);
        // -1 means no row is selected, so confirm shows a toast and starts nothing.
        screen.languageAdapter.selectedPosition = -1;
        screen.confirmButton.performClick();
        assertEquals("Please Select a language", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));

        screen.languageAdapter.selectedPosition = 0;
        screen.confirmButton.performClick();
        // Without fromSplash, confirm opens Main and finishes the languages screen.
        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
        // Row 0 stores this resource id as SAVED_LANG.
        assertEquals(2131231207, prefs.getInt(app, "SAVED_LANG"));

        // Arabic (row 1) and Chinese (row 3) apply their own languages.
        int[] rows = {1, 3};
        String[] codes = {"ar", "zh"};
        for (int i = 0; i < rows.length; i++) {
            // A fresh screen is started for each pick.
            LanguagesActivity picked = start(LanguagesActivity.class, null);
            picked.languageAdapter.selectedPosition = rows[i];
            picked.confirmButton.performClick();
            assertEquals(codes[i], file().getString("lang", null));
        }
    }

    @Test
    public void introPagesMoveThePagerAndDoneOpensMainAlsoFromTheNextSplash() {
        IntroActivity intro = start(IntroActivity.class, null);
        assertEquals(3, intro.viewPager.getAdapter().getItemCount());
        // getStartBtn moves 0 to 1, skipText moves one page forward and go_backText one page back.
        intro.findViewById(R.id.getStartBtn).performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        intro.findViewById(R.id.skipText).performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        intro.findViewById(R.id.go_backText).performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        intro.findViewById(R.id.go_backText).performClick();
        assertEquals(0, intro.viewPager.getCurrentItem());
        intro.findViewById(R.id.skipText).performClick();
        intro.findViewById(R.id.skipText).performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());

        // Back on the intro leaves the screen open.
        intro.onBackPressed();
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.doneBtn).performClick();
        // Done clears isfirsttime and opens Main.
        assertFalse(prefs.getBoolean(app, "isfirsttime", true));
        assertEquals(MainActivity.class.getName(), next(intro));

        // Because isfirsttime is now false, the next splash also goes to Main.
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        idle(20);
        assertEquals(MainActivity.class.getName(), next(splash));
    }
}
