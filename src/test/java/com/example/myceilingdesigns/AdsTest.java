/*
 * Robolectric tests that drive real screens and check how they request, show and skip ads, log
 * analytics and offer the rating prompt. The tests use AdFill.fill to choose whether requests
 * fill, and read AdFill.requests and AdFill.shown to see what was asked for and displayed.
 * BaseAdActivity, AppOpenASManager and LovinAppOpenManager hold static counters and flags that
 * outlive one activity. That state is reset around every test, so a test can raise a counter such
 * as activityCount to jump ahead in the screen cycle. Most tests build an activity, idle the main
 * looper so posted callbacks run, and then compare the requested unit ids, the shown count and the
 * next started activity.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.BaseAdActivity;
import app.ads.RatingPromptTask;
import app.compat.Preferences;

import com.example.myceilingdesigns.Activites.CeilingCategoriesActivity;
import com.example.myceilingdesigns.Activites.LanguagesActivity;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.LovinASPlugin.LovinAppOpenManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.analytics.FirebaseAnalytics;

import j2.AdFill;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Ads, consent, analytics and the rating prompt as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * String resource ids, three units per ad format. requested() and units() resolve them with
     * getString. Each array's order is the order in which the tests expect the units to be tried.
     */
    private static final int[] BANNER_UNITS = {2131951816, 2131951870, 2131951648};
    private static final int[] INTERSTITIAL_UNITS = {2131951818, 2131951869, 2131951821};
    private static final int[] NATIVE_UNITS = {2131951617, 2131951618, 2131951619};
    private final Application app = RuntimeEnvironment.getApplication();
    private final Preferences prefs = new Preferences();

    /**
     * Runs both before and after each test because these statics persist across activities and
     * tests in the same JVM. Without the reset after a test, a fill flag or a raised counter left
     * by a failing test would change whatever test runs next.
     */
    @Before
    @After
    public void resetSharedAdState() {
        AdFill.fill = false;
        AdFill.requests.clear();
        AdFill.shown = 0;
        BaseAdActivity.activityCount = 0;
        BaseAdActivity.clickCount = 0;
        BaseAdActivity.interstitialAd = null;
        AppOpenASManager.enabled = true;
        AppOpenASManager.isLoadingAd = false;
        AppOpenASManager.isShowingAd = false;
        LovinAppOpenManager.resumeEnabled = true;
        LovinAppOpenManager.adDisplayed = false;
    }

    /**
     * idle runs only tasks that are already due, so delayed posts such as the splash timeout stay
     * pending. idleFor advances the looper clock so those delayed posts fire as well.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The requests made for the given units, in request order. */
    private List<String> requested(int[] units) {
        // Keeps the order and any duplicates of AdFill.requests but drops ids of other formats.
        // For example, requests [banner1, native1, banner2] filtered by BANNER_UNITS give
        // [banner1, banner2].
        List<String> ids = units(units);
        List<String> seen = new ArrayList<>();
        for (String request : AdFill.requests) {
            if (ids.contains(request)) {
                seen.add(request);
            }
        }
        return seen;
    }

    private List<String> units(int[] units) {
        List<String> ids = new ArrayList<>();
        for (int unit : units) {
            ids.add(app.getString(unit));
        }
        return ids;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives null unless
     * another start happened. The splash and click tests rely on this to prove a screen opened
     * only once.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Builds the design list with the "categ" extra set to "office", taken through the full setup
     * lifecycle, so each call counts as another screen.
     */
    private static DesignListActivity designList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignListActivity.class).putExtra("categ", "office");
        return Robolectric.buildActivity(DesignListActivity.class, intent).setup().get();
    }

    /**
     * Pause, stop, restart and resume: the leave-the-app-and-come-back sequence that the app-open
     * ad reacts to.
     */
    private static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        screen.restart().resume();
    }

    /** Three banner floors, then the container stays empty; a fill adds the banner; purchased hides it. */
    @Test
    public void bannerWaterfall() {
        CeilingCategoriesActivity empty = Robolectric.buildActivity(CeilingCategoriesActivity.class).setup().get();
        idle();
        // Without fill, every banner unit is requested exactly once and in array order, which
        // means all three floors were tried and failed.
        assertEquals(units(BANNER_UNITS), requested(BANNER_UNITS));
        assertEquals(0, ((LinearLayout) empty.findViewById(R.id.adContainer)).getChildCount());

        AdFill.fill = true;
        CeilingCategoriesActivity filled = Robolectric.buildActivity(CeilingCategoriesActivity.class).setup().get();
        LinearLayout container = filled.findViewById(R.id.adContainer);
        // The container is looked up before idling. The check after idling expects the banner view
        // to have been added into that same container by a posted callback.
        idle();
        assertTrue(container.getChildAt(0) instanceof j2.j_2);

        AppASController.isPurchased = true;
        // Requests are cleared first, so the empty check below sees only what the purchased screen
        // asked for.
        AdFill.requests.clear();
        CeilingCategoriesActivity purchased = Robolectric.buildActivity(CeilingCategoriesActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, purchased.findViewById(R.id.adContainer).getVisibility());
        assertTrue(requested(BANNER_UNITS).isEmpty());
    }

    /** The third screen loads an interstitial behind a loading dialog; the third grid click shows it, then opens the preview. */
    @Test
    public void interstitialEveryThirdScreenAndClick() {
        AdFill.fill = true;
        // Two screens are built first because the interstitial is expected only on the third
        // screen; the no-fill test sets activityCount to 2 to reach the same point directly.
        Robolectric.buildActivity(CeilingCategoriesActivity.class).setup();
        Robolectric.buildActivity(CeilingCategoriesActivity.class).setup();
        idle();
        assertTrue(requested(INTERSTITIAL_UNITS).isEmpty());
        DesignListActivity list = designList();
        // The loading dialog is taken straight after setup, while the ad load is still pending, so
        // that the check after idling can see it closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(loading.isShowing());
        // notice not accepted: the ad is kept for later
        assertNotNull(BaseAdActivity.interstitialAd);
        assertEquals(0, AdFill.shown);

        View card = list.recyclerView.getChildAt(0).findViewById(R.id.card);
        // Clicks one and two open the preview directly. nextScreen consumes each intent, so every
        // check starts from no pending start.
        for (int click = 1; click <= 2; click++) {
            card.performClick();
            assertEquals(ImagePreviewActivity.class.getName(), nextScreen(list));
        }
        // The third click shows the held interstitial instead of opening the preview, so no start
        // is pending yet. The preview is expected only after the looper idles.
        card.performClick();
        assertEquals(1, AdFill.shown);
        assertNull(nextScreen(list));
        idle();
        assertEquals(ImagePreviewActivity.class.getName(), nextScreen(list));
    }

    /** Without fill: all three floors fail, the dialog closes, and the third click opens the preview at once. */
    @Test
    public void interstitialNoFillDismissesDialogAndClickStillOpensPreview() {
        // An activityCount of 2 makes this design list the third screen, the one that loads an
        // interstitial.
        BaseAdActivity.activityCount = 2;
        DesignListActivity list = designList();
        Dialog loading = ShadowDialog.getLatestDialog();
        idle();
        assertEquals(units(INTERSTITIAL_UNITS), requested(INTERSTITIAL_UNITS));
        assertFalse(loading.isShowing());
        assertNull(BaseAdActivity.interstitialAd);
        // A clickCount of 2 makes the next click the third, the one that would show an ad. With no
        // ad loaded, that click must still open the preview at once.
        BaseAdActivity.clickCount = 2;
        list.recyclerView.getChildAt(0).findViewById(R.id.card).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), nextScreen(list));
        assertEquals(0, AdFill.shown);
    }

    /** With the notice accepted: the every-third-screen interstitial shows as soon as it loads. */
    @Test
    public void acceptedNoticeShowsInterstitialOnLoad() {
        // A true CREDIT_DIALOG_N is the accepted-notice state. The interstitial test above leaves
        // it unset, and there the loaded ad is only kept.
        prefs.putBoolean(app, "CREDIT_DIALOG_N", true);
        AdFill.fill = true;
        BaseAdActivity.activityCount = 2;
        Robolectric.buildActivity(CeilingCategoriesActivity.class).setup();
        idle();
        assertEquals(1, AdFill.shown);
        // The test also expects AppOpenASManager.isShowingAd to be true while this interstitial is
        // up, and the loading dialog to be closed.
        assertTrue(AppOpenASManager.isShowingAd);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The native template is styled and shows a filled ad; without fill three units are tried. */
    @Test
    public void nativeTemplateAd() {
        LanguagesActivity unfilled = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        idle();
        assertEquals(units(NATIVE_UNITS), requested(NATIVE_UNITS));
        TemplateView template = unfilled.findViewById(R.id.my_template);
        // The background colour is checked on the unfilled screen, so the test expects the
        // template to be styled whatever the ad result.
        assertEquals(0xffe6e6e6, ((ColorDrawable) template.getBackground()).getColor());
        assertNull(template.nativeAd);

        AdFill.fill = true;
        TemplateView filled = Robolectric.buildActivity(LanguagesActivity.class).setup().get().findViewById(R.id.my_template);
        idle();
        assertNotNull(filled.nativeAd);
        assertEquals(View.VISIBLE, filled.getVisibility());
    }

    /** App-open ad on return, skipped once after a purchase attempt, never when purchased. */
    @Test
    public void appOpenAdOnReturn() {
        AdFill.fill = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // No ad is shown on first launch; only a return to the screen shows one.
        assertEquals(0, AdFill.shown);
        leaveAndReturn(main);
        assertEquals(1, AdFill.shown);
        idle();

        // After a purchase attempt, the first return is skipped and the one after it shows the ad
        // again, taking the shown count from 1 to 2.
        main.get().startPurchase(false);
        idle();
        leaveAndReturn(main);
        assertEquals(1, AdFill.shown);
        leaveAndReturn(main);
        assertEquals(2, AdFill.shown);
        idle();

        // Once purchased, a return shows nothing, so the count stays at 2.
        AppASController.isPurchased = true;
        leaveAndReturn(main);
        assertEquals(2, AdFill.shown);
    }

    /** After consent the splash shows its app-open ad; closing it opens the next screen, once. */
    @Test
    public void splashAdThenNextScreenOnce() {
        AdFill.fill = true;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // One second of looper time is enough for the splash, with fill, to show its ad and then
        // start LanguagesActivity.
        idleFor(1);
        assertEquals(1, AdFill.shown);
        assertEquals(LanguagesActivity.class.getName(), nextScreen(splash));
        // Advancing 30 seconds lets the splash timeout fire as well. The null result proves the
        // timeout did not start the next screen a second time.
        idleFor(30);
        assertNull(nextScreen(splash));
    }

    /** Without fill: the splash's timeout opens the next screen, once. */
    @Test
    public void splashWithoutAdLeavesOnTimeoutOnce() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Plain idle leaves the delayed timeout pending, so nothing has been started yet.
        idle();
        assertNull(nextScreen(splash));
        idleFor(30);
        assertEquals(LanguagesActivity.class.getName(), nextScreen(splash));
        // The second call returning null shows that the timeout opened the next screen once, with
        // no ad shown.
        assertNull(nextScreen(splash));
        assertEquals(0, AdFill.shown);
    }

    /** A screen logs its event with "<name>_tag"; nothing is logged when purchased. */
    @Test
    public void logEventRecordsTag() {
        // The event list is kept by reference, so events logged by screens built later appear in
        // it without fetching it again.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).a.events;
        designList();
        // The design list logs under the name ImagesListActivity, not its class name, with a
        // boolean extra "ImagesListActivity_tag" set to true.
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("ImagesListActivity", last.first);
        assertTrue(last.second.getBoolean("ImagesListActivity_tag"));

        AppASController.isPurchased = true;
        // The size is taken before the second screen is built, so an unchanged size proves the
        // purchased screen logged nothing.
        int logged = events.size();
        designList();
        assertEquals(logged, events.size());
    }

    /** The rating prompt from the third launch, at most once in 48 hours (the review itself fails quietly). */
    @Test
    public void ratingPromptOnceIn48Hours() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At a counter of 2 the prompt does not run, so the stored time stays at its default of 0.
        prefs.putInt(app, "ratingDialogFirstTimeCounter", 2);
        new RatingPromptTask(main, 0).run();
        assertEquals(0L, prefs.getLong(app, "lastRatingAPIDialogViewTime"));

        // At a counter of 3 the prompt runs and stores the current time, which is checked to be
        // within one minute (60000 ms) of now.
        prefs.putInt(app, "ratingDialogFirstTimeCounter", 3);
        new RatingPromptTask(main, 0).run();
        long shownAt = prefs.getLong(app, "lastRatingAPIDialogViewTime");
        assertTrue(System.currentTimeMillis() - shownAt < 60000);
        idle();

        // One hour is 3600000 ms. A time 47 hours old (169200000 ms) is inside the 48-hour window,
        // so the stored time must stay unchanged. A time 49 hours old is outside the window, so
        // the time is rewritten to now, at or after shownAt.
        long recent = shownAt - 47 * 3600000L;
        prefs.putLong(app, "lastRatingAPIDialogViewTime", recent);
        new RatingPromptTask(main, 0).run();
        assertEquals(recent, prefs.getLong(app, "lastRatingAPIDialogViewTime"));
        prefs.putLong(app, "lastRatingAPIDialogViewTime", shownAt - 49 * 3600000L);
        new RatingPromptTask(main, 0).run();
        assertTrue(prefs.getLong(app, "lastRatingAPIDialogViewTime") >= shownAt);
        idle();
    }

    /** The remove-ads icon's nudge animates it while not purchased; once purchased the nudge timer stops. */
    @Test
    public void removeAdsIconNudge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kind 1 is the remove-ads icon nudge. While the app is not purchased, it runs
        // main.animation on the lottie view.
        new RatingPromptTask(main, 1).run();
        assertSame(main.animation, main.lottieView.getAnimation());
        idle();

        // Once purchased, a kind 1 run clears the animation. A schedule call on repeatTimer that
        // throws IllegalStateException is taken as proof that the timer was stopped.
        AppASController.isPurchased = true;
        new RatingPromptTask(main, 1).run();
        assertNull(main.lottieView.getAnimation());
        assertThrows(IllegalStateException.class, () -> main.repeatTimer.schedule(new RatingPromptTask(main, 1), 1000));
    }

    /** The AppLovin app-open manager as a caller registers it: no fill drops the ad, a skipped resume, purchased asks nothing, a fill shows. */
    @Test
    public void lovinAppOpenManagerOnResume() {
        LovinAppOpenManager manager = new LovinAppOpenManager();
        // Registered on the application, the manager follows the current activity through
        // lifecycle callbacks, which the assertSame check confirms.
        app.registerActivityLifecycleCallbacks(manager);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, manager.currentActivity);
        idle();
        // The requests made by the main screen's own setup are cleared, so the next check sees
        // only the manager's request.
        AdFill.requests.clear();

        // Without fill, a resume requests the unit, and once the failure has been posted the
        // manager holds no ad.
        manager.onActivityResumed();
        assertTrue(AdFill.requests.contains("YOUR_AD_UNIT_ID"));
        idle();
        assertNull(manager.appOpenAd);

        AdFill.requests.clear();
        // With resumeEnabled false, the resume is skipped and the flag is turned back to true, so
        // only one resume is skipped.
        LovinAppOpenManager.resumeEnabled = false;
        manager.onActivityResumed();
        assertTrue(LovinAppOpenManager.resumeEnabled);
        // When purchased, a resume makes no request at all.
        AppASController.isPurchased = true;
        manager.onActivityResumed();
        assertTrue(AdFill.requests.isEmpty());

        AppASController.isPurchased = false;
        AdFill.fill = true;
        manager.onActivityResumed();
        // runOneTask runs a single posted task, so the test can check the shown count right after
        // the ad appears, before its close and reload tasks run.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, AdFill.shown);
        // Closing the ad preloads the next one for a later resume; it is not shown at once.
        for (int task = 0; task < 3; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, AdFill.shown);
        assertTrue(manager.appOpenAd.isReady());
        // The ad preloaded after the close is shown by the next resume, which takes the shown
        // count to 2.
        manager.onActivityResumed();
        assertEquals(2, AdFill.shown);
    }
}
