/*
 * Robolectric tests for the remove-ads purchase flow on the main screen and the splash, built on
 * inherited helpers for idling, reading the preferences file and reading the next started screen.
 * A test puts purchases into heldPurchases through hold(), builds a main screen, and lets the
 * purchase refresh run. It then checks through purchased() that the stored flag,
 * AppASController.isPurchased, the remove-ads icon and the settings menu item all agree. Every
 * main screen is recorded so it can be destroyed after the test, and the static popup dialog is
 * reset first so that one test's popup is not seen by the next.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.example.myceilingdesigns.AdsPlugin.AppASController;

import java.util.ArrayList;
import java.util.List;

import n1.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import popup.PopupScreen;

/** Remove-ads purchase: refresh, popup, timed offer, buy, acknowledge, consume. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends ScreenCase {
    /**
     * Every controller made by main() is recorded here, so noHeldPurchase can destroy each screen
     * once the test is over.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @Before
    public void noPopupYet() {
        // popupDialog is static, so without this reset a test could find the dialog left by an
        // earlier test.
        PopupScreen.popupDialog = null;
    }

    @After
    public void noHeldPurchase() {
        // Purchases added by hold() are removed after each test, so the next test's refresh starts
        // with none held.
        b_2.heldPurchases.clear();
        for (ActivityController<MainActivity> main : mains) main.destroy();
    }

    private ActivityController<MainActivity> main() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(main);
        return main;
    }

    /** The stand-in's test hook: the billing service now holds this purchase. */
    private static void hold(String state, boolean acknowledged) throws Exception {
        // The JSON is built by concatenation: the state is inserted unquoted as a number and
        // acknowledged as a literal. For example, hold("1", true) gives
        // {"purchaseToken":"t1","productId":"remove_ads","purchaseState":1,"acknowledged":true}.
        b_2.heldPurchases.add(new Purchase("{\"purchaseToken\":\"t1\",\"productId\":\"remove_ads\",\"purchaseState\":"
                + state + ",\"acknowledged\":" + acknowledged + "}"));
    }

    private boolean purchased(MainActivity main) {
        // Asserts that all views of the purchase state match the stored flag before returning it.
        // Purchased hides the lottie icon and the settings menu item; not purchased shows both.
        boolean stored = file().getBoolean("is_in_app_purchased", false);
        assertEquals(stored, AppASController.isPurchased);
        assertEquals(stored ? View.GONE : View.VISIBLE, main.lottieView.getVisibility());
        assertEquals(!stored, main.navMenu.findItem(R.id.settings).isVisible());
        return stored;
    }

    @Test
    public void heldPurchasesAreQueriedOnEachResume() throws Exception {
        ActivityController<MainActivity> main = main();
        idle(1);
        assertFalse(purchased(main.get()));
        hold("1", true);
        // Pausing and resuming starts a fresh query, which now sees the purchase held since the
        // first refresh.
        main.pause().resume();
        idle(1);
        assertTrue(purchased(main.get()));
    }

    @Test
    public void popupBuyStartsThePurchaseWhichTheStoreLeavesUnpaid() throws Exception {
        MainActivity main = main().get();
        // The popup is already showing straight after setup, before any idling.
        assertTrue(PopupScreen.popupDialog.isShowing());
        idle(1);
        // Child 1 of the popup layout is the buy button as this test uses it, and clicking it
        // starts ProxyBillingActivity.
        button(1).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // Running the billing activity with no purchase held leaves the app unpurchased.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        idle(1);
        assertFalse(purchased(main));

        PopupScreen.popupDialog = null;
        // With shouldShowPurchaseDialog false, a new main screen creates no popup, so the reset
        // null stays.
        file().edit().putBoolean("shouldShowPurchaseDialog", false).commit();
        main();
        assertEquals(null, PopupScreen.popupDialog);
    }

    /**
     * Reaches the popup's buttons by their position in the first child of the dialog content, so
     * changing the layout order changes what each index means.
     */
    private static View button(int index) {
        ViewGroup content = PopupScreen.popupDialog.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void timedOfferCountsDownEightHoursAndBuysTheDiscount() {
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        idle(1);
        // Child 2 opens the timed offer. The next resume stores an end time eight hours ahead, 8 ×
        // 3600000 = 28800000 ms, which must fall between the clock before the resume and the clock
        // after it, each plus that amount.
        button(2).performClick();
        long before = System.currentTimeMillis();
        controller.pause().resume();
        long end = file().getLong("endTime", 0);
        assertTrue(end >= before + 28800000L && end <= System.currentTimeMillis() + 28800000L);
        View cancel = main.purchaseDialog.findViewById(R.id.popup_cancel);
        assertNotEquals(View.VISIBLE, cancel.getVisibility());
        // The cancel button is hidden at first and appears after 2.5 s of looper time. By then the
        // countdown reads just under eight hours, "07:59:".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertTrue(((TextView) main.purchaseDialog.findViewById(R.id.timerTxt)).getText().toString().startsWith("Time Left: 07:59:"));

        main.purchaseDialog.dismiss();
        // A resume while the offer is still running keeps the stored end time. An end time in the
        // past is replaced on the next resume by a new eight-hour window.
        controller.pause().resume();
        assertEquals(end, file().getLong("endTime", 0));
        file().edit().putLong("endTime", before - 1).commit();
        main.purchaseDialog.dismiss();
        controller.pause().resume();
        assertTrue(file().getLong("endTime", 0) >= before + 28800000L);

        // Buy now closes the offer dialog and starts the billing activity.
        main.purchaseDialog.findViewById(R.id.buyNowBtn).performClick();
        assertFalse(main.purchaseDialog.isShowing());
        assertEquals(ProxyBillingActivity.class.getName(), next(main));
    }

    @Test
    public void withoutProductDetailsBuyingOnlyToasts() {
        MainActivity main = main().get();
        // With no product details, startPurchase only shows the "Package Under Process..." toast
        // and starts no activity.
        main.productDetails = null;
        main.startPurchase(false);
        assertEquals("Package Under Process...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedAndHidesAds() throws Exception {
        // An unacknowledged purchase in state "1" is acknowledged by the refresh. The app is then
        // marked purchased, and the banner container is hidden too.
        hold("1", false);
        MainActivity main = main().get();
        idle(1);
        assertTrue(purchased(main));
        assertEquals(View.GONE, main.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void pendingPurchaseClearsTheFlag() throws Exception {
        // The flag starts set, so the test shows that a state "4" purchase actively clears it
        // rather than merely leaving it unset.
        file().edit().putBoolean("is_in_app_purchased", true).commit();
        AppASController.isPurchased = true;
        hold("4", false);
        MainActivity main = main().get();
        idle(1);
        assertFalse(purchased(main));
    }

    @Test
    public void consumingTheHeldPurchaseBringsAdsBack() throws Exception {
        hold("1", true);
        MainActivity main = main().get();
        idle(1);
        assertTrue(purchased(main));
        // Consuming the held purchase, followed by the posted refresh, returns the app to the
        // unpurchased state.
        main.consume(null);
        idle(1);
        assertFalse(purchased(main));
    }

    @Test
    public void splashRestoresAnOwnedPurchase() throws Exception {
        hold("1", true);
        // The splash alone must restore an owned purchase; only the stored flag and the static are
        // checked, not main-screen views.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppASController.isPurchased);
        assertTrue(file().getBoolean("is_in_app_purchased", false));
    }
}
