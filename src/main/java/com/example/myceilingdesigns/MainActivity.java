/*
 * Runs the app's home screen: it wires the drawer, toolbar icons, banners, a category fragment, an
 * exit dialog, two rating-prompt timers and an in-app purchase flow. onCreate builds the views and
 * the billingClient, then starts its connection. onResume queries "inapp" purchases and may open a
 * timed purchase dialog. The static flag AppASController.isPurchased is the shared state:
 * handlePurchase can clear it, and updateAdVisibility reads it to show or hide the ad-related
 * views. startPurchase checks that product details are present before launchBillingFlow validates
 * them, sends a buy request and hands the returned intent to ProxyBillingActivity.
 */
package com.example.myceilingdesigns;

import app.ads.BaseAdActivity;
import app.ads.BillingCallbacks;
import app.ads.EndTimeCountdown;
import ads.IconClickListener;
import app.ads.MainMenuClickListener;
import app.ads.RatingPromptTask;
import app.runnables.ShowViewRunnable;

import banner.BannerType;

import connection.BillingConnectionListener;

import popup.PopupScreen;
import popup.RemoveAdsPopup;

import purchases.PurchasesQueryListener;

import theme.ThemeColors;

import M3.v_2;

import ui.main.CategoryFragment;

import U0.l_2;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.t_2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import n1.b_2;
import n1.e_2;
import n1.i_2;
import n1.j_2;
import n1.m_2;
import n1.r_2;
import n1.u_2;
import n1.w_2;

import v3.c_2;

public class MainActivity extends BaseAdActivity implements c_2, View.OnClickListener, MaxAdListener {
    /**
     * Static, so it outlives a single activity instance and is replaced by each onCreate.
     * onBackPressed shows it, and updateAdVisibility hides its banner frame for purchasers.
     */
    public static Dialog backDialog;
    public DrawerLayout drawerLayout;
    public LottieAnimationView lottieView;
    public CategoryFragment homeFragment;
    /**
     * Read only by consume; while it is null, consume does nothing.
     */
    public Purchase purchase;
    /**
     * launchBillingFlow picks one of these by its isSubscription flag. While the chosen one is
     * null, startPurchase shows a toast instead of calling launchBillingFlow.
     */
    public m_2 productDetails, subscriptionDetails;
    public b_2 billingClient;
    ArrayList<Purchase> purchases = new ArrayList<>();
    public Dialog purchaseDialog;
    /**
     * Holds the countdown for the purchase dialog's timer text. onResume cancels the old one
     * before starting a new one, so only one countdown writes to the text view at a time.
     */
    public CountDownTimer countDownTimer;
    public Animation animation;
    /**
     * initialTimer runs a one-shot task and repeatTimer a repeating one. onDestroy cancels both,
     * and a cancelled java.util.Timer cannot be scheduled again, so each activity instance uses
     * them once.
     */
    public final Timer initialTimer = new Timer();
    public final Timer repeatTimer = new Timer();
    public ImageView rightIcon, menuIcon;
    public Menu navMenu;
    public TextView titleView;
    public NavigationView navigationView;

    /**
     * Requires a purchase with a non-null token, otherwise it throws IllegalArgumentException. The
     * result of a failed start reaches the BillingCallbacks listener through onRestoreResult.
     */
    public void consume(View view) {
        if (this.purchase != null) {
            String str = this.purchase.getPurchaseToken();
            if (str != null) {
                t_2 consumeParams = new t_2();
                consumeParams.b = str;
                BillingCallbacks listener = new BillingCallbacks(this);
                b_2 billingClient = this.billingClient;
                // When billingClient.b() is false, the fixed result w_2.j is logged through j with
                // codes 2 and 4 and reported to the listener, and no task is submitted.
                if (!billingClient.b()) {
                    i_2 billingResult = w_2.j;
                    billingClient.j(u_2.a(2, 4, billingResult));
                    listener.onRestoreResult(billingResult);
                    return;
                } else {
                    // Submits the consume task with a 30000 ms timeout. If i returns null, the
                    // result of billingClient.g() is logged with code 25 and reported to the
                    // listener instead.
                    if (billingClient.i(new r_2(billingClient, consumeParams, listener, 0), 30000L, new L.a_2(billingClient, listener, consumeParams, 6, 0), billingClient.e()) == null) {
                        i_2 billingResult2 = billingClient.g();
                        billingClient.j(u_2.a(25, 4, billingResult2));
                        listener.onRestoreResult(billingResult2);
                        return;
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        o().c();
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        loadBanner(bannerContainer, this, BannerType.MAIN);
        logEvent("MainActivity");
        menuIcon = findViewById(R.id.menuIcon);
        lottieView = findViewById(R.id.lottie_menu);
        drawerLayout = findViewById(R.id.main);
        rightIcon = findViewById(R.id.rightIcon);
        titleView = findViewById(R.id.title);
        navigationView = findViewById(R.id.navigation_view);
        homeFragment = new CategoryFragment();
        // The scrim color is applied only on API 23 and above; older devices keep the drawer's
        // default scrim.
        if (Build.VERSION.SDK_INT >= 23) {
            drawerLayout.setScrimColor(ThemeColors.scrimColor(this));
        }

        rightIcon.setOnClickListener(new MainMenuClickListener(MainActivity.this, 2));
        // Variant 0 of RatingPromptTask runs once, 30 seconds after the activity is created.
        initialTimer.schedule(new RatingPromptTask(this, 0), 30000);
        navigationView.setNavigationItemSelectedListener(this);

        navMenu = navigationView.getMenu();
        menuIcon.setOnClickListener(new MainMenuClickListener(this, 3));
        // The preferences helper is bound to host and its SharedPreferences before the first read
        // below. Those reads would otherwise have no store to use.
        preferences.context = host;
        SharedPreferences sharedPreferences = host.getSharedPreferences(preferences.name, preferences.mode);
        preferences.sharedPreferences = sharedPreferences;
        // Defaults to true, so the remove-ads popup appears until something stores false under
        // this key.
        boolean shouldShowPurchaseDialog = sharedPreferences.getBoolean("shouldShowPurchaseDialog", true);
        // The popup is skipped for users already marked as purchased, even when the flag is still
        // true.
        if (!AppASController.isPurchased && shouldShowPurchaseDialog) {
            RemoveAdsPopup.show(this);
        }
        BillingCallbacks billingCallbacks = new BillingCallbacks(this);
        j_2 j = new j_2();
        j.a = true;
        j.b = false;
        // j.a is set to true just above, so this guard passes as the code stands.
        if (!j.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        // The client is created before onResume runs. onResume skips both its purchase query and
        // its purchase dialog while billingClient is null.
        this.billingClient = new b_2(j, this, billingCallbacks);
        this.billingClient.d(new BillingConnectionListener(this, 22));
        // Rebuilt on every onCreate. Because the field is static, the dialog of the most recently
        // created activity is the one onBackPressed shows.
        backDialog = new Dialog(this);
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.back_button_dialog, null);

        TextView deleteNo = view.findViewById(R.id.deleteNo);
        TextView deleteYes = view.findViewById(R.id.deleteYes);
        TextView rateNow = view.findViewById(R.id.rateNowBack);
        TextView categroturrialTxt = view.findViewById(R.id.catTurrial);

        ImageView home = view.findViewById(R.id.homeIcon);
        ImageView exit = view.findViewById(R.id.exitIcon);
        ImageView rate = view.findViewById(R.id.rateIcon);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        backDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout bannerContainer2 = view.findViewById(R.id.banner_container);
        // The exit dialog carries its own DIALOG-type banner. For purchasers, updateAdVisibility
        // hides it through banner_frame.
        loadBanner(bannerContainer2, this, BannerType.DIALOG);

        home.setOnClickListener(new IconClickListener(this, 1));
        exit.setOnClickListener(new IconClickListener(this, 2));
        rate.setOnClickListener(new IconClickListener(this, 3));

        AppLovinSdkUtils.dpToPx(this, 300);
        AppLovinSdkUtils.dpToPx(this, 250);
        categroturrialTxt.setOnClickListener(new MainMenuClickListener(MainActivity.this, 4));

        deleteNo.setOnClickListener(new MainMenuClickListener(MainActivity.this, 5));

        rateNow.setOnClickListener(new MainMenuClickListener(MainActivity.this, 6));
        backDialog.setContentView(view);
        // Must stay after navMenu is assigned and after backDialog.setContentView. It reads the
        // settings item from navMenu and looks up banner_frame inside the dialog's content.
        updateAdVisibility();

        lottieView.setOnClickListener(new IconClickListener(this, 0));

        animation = AnimationUtils.loadAnimation(this, R.anim.scale_up_down);
        // Variant 1 of RatingPromptTask first runs after 2 seconds, then every 10 seconds until
        // onDestroy cancels repeatTimer.
        repeatTimer.schedule(new RatingPromptTask(this, 1), 2000, 10000);

        // homeFragment is handed to home_container under the tag "home" at the end of onCreate,
        // after the rest of the screen is set up.
        androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
        backStackRecord.f(R.id.home_container, homeFragment, "home", 1);
        backStackRecord.d(false);
    }

    @Override
    public final void onDestroy() {
        // Cancelling both timers stops the prompt tasks from running against a destroyed activity.
        super.onDestroy();
        if (repeatTimer != null) {
            repeatTimer.cancel();
        }
        if (initialTimer != null) {
            initialTimer.cancel();
        }
    }

    /**
     * Its precondition is that navMenu is set: calling it before onCreate assigns navMenu would
     * throw on findItem.
     */
    public final void updateAdVisibility() {
        // For purchasers, the menu animation is hidden, the main banner is loaded again and the
        // exit dialog's banner frame is hidden. For everyone else, the animation is shown.
        if (AppASController.isPurchased) {
            if (lottieView != null) {
                lottieView.setVisibility(View.GONE);
            }
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            loadBanner(bannerContainer, this, BannerType.MAIN);
            if (backDialog != null) backDialog.findViewById(R.id.banner_frame).setVisibility(View.GONE);
        } else {
            if (lottieView != null) {
                lottieView.setVisibility(View.VISIBLE);
            }
        }
        // The settings item is visible exactly when the user is not marked as purchased, so it
        // tracks the flag on every call.
        MenuItem settingsMenuItem = navMenu.findItem(R.id.settings);
        if (settingsMenuItem != null) {
            settingsMenuItem.setVisible(!AppASController.isPurchased);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "inapp" purchase query runs on every resume, so purchase state is checked each time
        // the user returns to the screen.
        if (this.billingClient != null) {
            N_2 querynapayeya = new N_2();
            querynapayeya.b = "inapp";
            this.billingClient.c(new t_2(querynapayeya), new PurchasesQueryListener(this, 21));
            // A purchase dialog opens only when both inherited flags allow it and
            // PopupScreen.popupDialog exists but is not showing. A new one is also built when no
            // purchase dialog is showing, or when the user is marked as purchased.
            if (canShowPurchasePopup && purchasePopupEnabled) {
                if (PopupScreen.popupDialog != null && !PopupScreen.popupDialog.isShowing()) {
                    if (this.purchaseDialog == null || !this.purchaseDialog.isShowing() || AppASController.isPurchased) {
                        purchaseDialog = new Dialog(this);
                        purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        purchaseDialog.setContentView(R.layout.dialog_purchase);
                        purchaseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        Objects.requireNonNull(purchaseDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Not cancelable, so back presses and outside taps leave it open; the
                        // cancel and buy buttons' listeners handle closing it.
                        purchaseDialog.setCancelable(false);
                        ImageView cancelButton = purchaseDialog.findViewById(R.id.popup_cancel);
                        TemplateView adTemplate = purchaseDialog.findViewById(R.id.native_ad_template);
                        Button purchaseButton = purchaseDialog.findViewById(R.id.buyNowBtn);
                        TextView timerTextView = purchaseDialog.findViewById(R.id.timerTxt);
                        // The offer runs for eight hours from the stored end time
                        long currentTimeMillis = System.currentTimeMillis();
                        long endTime = preferences.getLong(this, "endTime");
                        // When now is at or past the stored end time, a new end time is saved
                        // 28,800,000 ms ahead. For example, a stored end three hours ahead gives a
                        // countdown of about 10,800,000 ms, while a stale one restarts the full
                        // eight hours.
                        if (currentTimeMillis >= endTime) {
                            endTime = currentTimeMillis + 28800000;
                            preferences.putLong(this, "endTime", endTime);
                        }
                        // Reads the clock again, so the remaining time is at most the saved
                        // difference and can be slightly less than eight hours on a fresh start.
                        long millisUntilFinished = endTime - System.currentTimeMillis();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new EndTimeCountdown(this, timerTextView, 0, millisUntilFinished).start();
                        // Variant 17 of ShowViewRunnable is posted to the main looper to act on
                        // the cancel button 2500 ms after the dialog is set up.
                        new Handler(Looper.getMainLooper()).postDelayed(new ShowViewRunnable(cancelButton, 17), 2500);
                        cancelButton.setOnClickListener(new MainMenuClickListener(MainActivity.this, 0));
                        purchaseButton.setOnClickListener(new MainMenuClickListener(MainActivity.this, 1));
                        purchaseDialog.show();
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Tries the store app's details page for this package first. Any exception, such as no app
     * handling the market scheme, falls back to the web details page.
     */
    public void rateASAUs(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Does not call super, so back never finishes the activity directly. It only opens the exit
     * dialog, and does nothing while that dialog is already showing.
     */
    @Override
    public final void onBackPressed() {
        if (backDialog != null && !backDialog.isShowing()) {
            backDialog.show();
        }
    }

    // Builds the billing flow parameters and starts the purchase screen
    public final void launchBillingFlow(boolean isSubscription) {
        // The chosen details must be non-null. startPurchase guarantees that, and a null here
        // would throw at product.a().
        m_2 product = isSubscription ? subscriptionDetails : productDetails;
        l_2 productDetailsParamsBuilder = new l_2();
        productDetailsParamsBuilder.c = product;
        // The offer token is copied only when both product.a() and its a field are present. A
        // product whose h is non-null but has no token then fails the check two steps below.
        if (product.a() != null) {
            String offerToken = product.a().a;
            if (offerToken != null) {
                productDetailsParamsBuilder.d = offerToken;
            }
        }
        if (productDetailsParamsBuilder.c == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (((m_2) productDetailsParamsBuilder.c).h != null && productDetailsParamsBuilder.d == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // Wraps the single params object into a list. The list then goes through the validation a
        // multi-product purchase would need.
        Object[] params = new Object[]{new e_2(productDetailsParamsBuilder)};
        J_2.a(1, params);
        v_2 immutableParams = M3.m_2.q(1, params);
        ArrayList<e_2> productDetailsParamsList = new ArrayList(immutableParams);
        if (!productDetailsParamsList.isEmpty()) {
            e_2 productDetailsParams = productDetailsParamsList.get(0);
            // Every entry must be non-null and share the first entry's product type, unless its
            // type is "play_pass_subs". With one entry, only the null check applies.
            for (int i = 0; i < productDetailsParamsList.size(); i++) {
                e_2 detailsParams = productDetailsParamsList.get(i);
                if (detailsParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0 && !detailsParams.a.d.equals(productDetailsParams.a.d) && !detailsParams.a.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            // The first product's packageName is the reference. Any other non-play-pass entry with
            // a different packageName is rejected.
            String packageName = productDetailsParams.a.b.optString("packageName");
            for (e_2 detailsParams : productDetailsParamsList) {
                if (!productDetailsParams.a.d.equals("play_pass_subs") && !detailsParams.a.d.equals("play_pass_subs") && !packageName.equals(detailsParams.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            n1.h_2 paramsBuilder = new n1.h_2(0);
            // True only when the first product's JSON has a non-empty packageName. This value
            // decides hasExtraParams further down.
            paramsBuilder.d = !productDetailsParamsList.isEmpty() && !productDetailsParamsList.get(0).a.b.optString("packageName").isEmpty();
            paramsBuilder.b = null;
            paramsBuilder.c = null;
            boolean oldSkuPurchaseTokenSet = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
            boolean oldSkuPurchaseIdSet = !TextUtils.isEmpty(null);
            if (oldSkuPurchaseTokenSet && oldSkuPurchaseIdSet) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // The update parameters stay empty: no old token, mode 0 and no external transaction
            // id. None of their optional keys reach the extras bundle.
            n1.g_2 subscriptionUpdateParams = new n1.g_2(0);
            subscriptionUpdateParams.b = null;
            subscriptionUpdateParams.d = 0;
            subscriptionUpdateParams.c = null;
            paramsBuilder.f = subscriptionUpdateParams;
            paramsBuilder.h = new ArrayList();
            paramsBuilder.e = false;
            paramsBuilder.g = com.google.android.gms.internal.play_billing.f_2.s(productDetailsParamsList);
            b_2 billingClient = this.billingClient;
            // This exit only logs code 12 with w_2.q; unlike the checks that follow, it does not
            // pass a result to billingClient.f.
            if (billingClient.d == null || billingClient.d.d == null) {
                billingClient.j(u_2.a(12, 2, w_2.q));
                return;
            }
            // When billingClient.b() is false, w_2.j is logged with code 2, passed to
            // billingClient.f, and the flow stops.
            if (!billingClient.b()) {
                i_2 result = w_2.j;
                billingClient.j(u_2.a(2, 2, result));
                billingClient.f(result);
                return;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((ArrayList) paramsBuilder.h);
            com.google.android.gms.internal.play_billing.f_2 list = (com.google.android.gms.internal.play_billing.f_2) paramsBuilder.g;
            Iterator iterator = arrayList.iterator();
            rw.u(iterator.hasNext() ? iterator.next() : null);
            Iterator iterator2 = list.iterator();
            // productDetailsParams2 is the first product in the list. Its c and d values become
            // the sku and product type sent with the request.
            e_2 productDetailsParams2 = (e_2) (iterator2.hasNext() ? iterator2.next() : null);
            String sku = productDetailsParams2.a.c;
            String productType = productDetailsParams2.a.d;
            // A "subs" product on a client whose i flag is false stops here with code 9 and result
            // w_2.l.
            if (productType.equals("subs") && !billingClient.i) {
                s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                i_2 result = w_2.l;
                billingClient.j(u_2.a(9, 2, result));
                billingClient.f(result);
                return;
            }
            n1.g_2 updateParams = (n1.g_2) paramsBuilder.f;
            // With the values set above (b, c and updateParams.c null, d of 0, e false), this
            // reduces to paramsBuilder.d. For example, a product whose JSON has a packageName
            // needs billingClient.k to be true, otherwise the flow stops with code 18.
            boolean hasExtraParams = paramsBuilder.b != null || paramsBuilder.c != null || updateParams.c != null || updateParams.d != 0 || paramsBuilder.d || paramsBuilder.e;
            if (hasExtraParams && !billingClient.k) {
                s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                i_2 result = w_2.f;
                billingClient.j(u_2.a(18, 2, result));
                billingClient.f(result);
                return;
            }
            // Codes 19 and 20 cover a multi-item request and a request with product details on a
            // client whose o or p flag is false.
            if (arrayList.size() > 1 && !billingClient.o) {
                s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                i_2 result = w_2.m;
                billingClient.j(u_2.a(19, 2, result));
                billingClient.f(result);
                return;
            }
            if (!list.isEmpty() && !billingClient.p) {
                s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                i_2 result = w_2.o;
                billingClient.j(u_2.a(20, 2, result));
                billingClient.f(result);
                return;
            }
            Future future = null;
            // This is the log code used when a non-zero response arrives without a bundle: 80 on
            // the path without the extras bundle, 78 on the path that builds it.
            int highestPrecedence = 80;
            // The k flag selects between two paths. One builds a full extras Bundle for the
            // request; the other submits a task with only sku and type through variant 3 of r_2.
            if (billingClient.k) {
                boolean enablePendingPurchases = billingClient.l;
                boolean enablePendingSubscriptions = billingClient.q;
                j_2 pendingPurchasesParams = billingClient.t;
                boolean oneTimeProdSupport = pendingPurchasesParams.a;
                boolean subSupport = pendingPurchasesParams.b;
                boolean enableAlternativeBilling = billingClient.u;
                String versionName = billingClient.b;
                Bundle extraParams = new Bundle();
                extraParams.putString("playBillingLibraryVersion", versionName);
                if (updateParams.d != 0) {
                    extraParams.putInt("prorationMode", updateParams.d);
                }
                if (!TextUtils.isEmpty(paramsBuilder.a())) {
                    extraParams.putString("accountId", paramsBuilder.a());
                }
                if (!TextUtils.isEmpty(paramsBuilder.c)) {
                    extraParams.putString("obfuscatedProfileId", paramsBuilder.c);
                }
                if (paramsBuilder.e) {
                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if (!TextUtils.isEmpty(updateParams.b)) {
                    extraParams.putString("oldSkuPurchaseToken", updateParams.b);
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty(updateParams.c)) {
                    extraParams.putString("originalExternalTransactionId", updateParams.c);
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("paymentsPurchaseParams", null);
                }
                // Each pending flag needs both the client's own flag and the matching field of its
                // pendingPurchasesParams to be true.
                if (enablePendingPurchases && oneTimeProdSupport) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }
                if (enablePendingSubscriptions && subSupport) {
                    extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }
                if (enableAlternativeBilling) {
                    extraParams.putBoolean("enableAlternativeBilling", true);
                }
                boolean useSkuType = false;
                if (!arrayList.isEmpty()) {
                    ArrayList idsList = new ArrayList();
                    ArrayList skuTypesList = new ArrayList();
                    ArrayList skuOfferIdTokenList = new ArrayList();
                    ArrayList skuSerializedDocIdList = new ArrayList();
                    ArrayList additionalSkuList = new ArrayList();
                    Iterator iterator3 = arrayList.iterator();
                    if (iterator3.hasNext()) {
                        rw.u(iterator3.next());
                        throw null;
                    }
                    if (!idsList.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", idsList);
                    }
                    if (arrayList.size() > 1) {
                        ArrayList subscriptionsList = new ArrayList(arrayList.size() - 1);
                        ArrayList subscriptionTypesList = new ArrayList(arrayList.size() - 1);
                        if (1 < arrayList.size()) {
                            rw.u(arrayList.get(1));
                            throw null;
                        }
                        extraParams.putStringArrayList("additionalSkus", subscriptionsList);
                        extraParams.putStringArrayList("additionalSkuTypes", subscriptionTypesList);
                    }
                    useSkuType = true;
                } else {
                    // Goes through the product list. Non-empty f values become skuDetailsTokens,
                    // each params' b goes into the offer-token list, and non-empty g values form
                    // the serialized doc id list. Only items after the first become
                    // additionalSkus. With one product, the additional lists stay empty and their
                    // keys are omitted.
                    ArrayList subscriptionsList = new ArrayList(list.size() - 1);
                    ArrayList subscriptionTypesList = new ArrayList(list.size() - 1);
                    ArrayList serializedDocIdList = new ArrayList();
                    ArrayList offerIds = new ArrayList();
                    ArrayList serializedDocIdList2 = new ArrayList();
                    for (int i = 0; i < list.size(); i++) {
                        e_2 productDetailsParams3 = (e_2) list.get(i);
                        m_2 details = productDetailsParams3.a;
                        if (!details.f.isEmpty()) {
                            serializedDocIdList.add(details.f);
                        }
                        offerIds.add(productDetailsParams3.b);
                        if (!TextUtils.isEmpty(details.g)) {
                            serializedDocIdList2.add(details.g);
                        }
                        if (i > 0) {
                            subscriptionsList.add(((e_2) list.get(i)).a.c);
                            subscriptionTypesList.add(((e_2) list.get(i)).a.d);
                        }
                    }
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIds);
                    if (!serializedDocIdList.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", serializedDocIdList);
                    }
                    if (!serializedDocIdList2.isEmpty()) {
                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdList2);
                    }
                    if (!subscriptionsList.isEmpty()) {
                        extraParams.putStringArrayList("additionalSkus", subscriptionsList);
                        extraParams.putStringArrayList("additionalSkuTypes", subscriptionTypesList);
                    }
                    useSkuType = true;
                }
                // Once the offer-token list is present, the client's m flag must be true,
                // otherwise the flow stops with code 21.
                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                    i_2 result = w_2.n;
                    billingClient.j(u_2.a(21, 2, result));
                    billingClient.f(result);
                    return;
                }
                // Without a packageName, useSkuType is reset to false, so apiVersion 15 cannot be
                // chosen below.
                if (!TextUtils.isEmpty(productDetailsParams2.a.b.optString("packageName"))) {
                    extraParams.putString("skuPackageName", productDetailsParams2.a.b.optString("packageName"));
                } else {
                    useSkuType = false;
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("accountName", null);
                }
                // A PROXY_PACKAGE extra on this activity's launch intent is forwarded. Its
                // versionName is looked up, or recorded as "package not found" when the package is
                // missing.
                Intent intent = getIntent();
                if (intent == null) {
                    s_2.e("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                    extraParams.putString("proxyPackage", proxyPackage);
                    try {
                        extraParams.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        extraParams.putString("proxyPackageVersion", "package not found");
                    }
                }
                // Checked in order: 17 when p is true and products are present, 15 when n is true
                // and useSkuType holds, 9 when l is true, otherwise 6. For example, a client with
                // p true buying one product uses 17.
                int apiVersion = 6;
                if (billingClient.p && !list.isEmpty()) {
                    apiVersion = 17;
                } else if (billingClient.n && useSkuType) {
                    apiVersion = 15;
                } else if (billingClient.l) {
                    apiVersion = 9;
                }
                // The request task runs with a 5000 ms limit on billingClient.c, and reaching this
                // point lowers the error log code to 78.
                future = billingClient.i(new n1.s_2(billingClient, apiVersion, sku, productType, paramsBuilder, extraParams), 5000L, null, billingClient.c);
                highestPrecedence = 78;
            } else {
                future = billingClient.i(new r_2(billingClient, sku, productType, 3), 5000L, null, billingClient.c);
            }
            try {
                // When no future could be created, w_2.j is logged with code 25 and reported
                // through f.
                if (future == null) {
                    i_2 result = w_2.j;
                    billingClient.j(u_2.a(25, 2, result));
                    billingClient.f(result);
                    return;
                }
                // Blocks the calling thread for up to 5000 ms waiting for the response bundle. A
                // timeout or cancellation is reported as code 4, and any other exception as code
                // 5.
                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int code = s_2.a(result, "BillingClient");
                String message = s_2.c(result, "BillingClient");
                // A non-zero response code is turned into a result with its message and logged,
                // using 23 when a bundle came back. It is then passed to f, and no purchase screen
                // opens.
                if (code != 0) {
                    s_2.e("BillingClient", "Unable to buy item, Error response code: " + code);
                    i_2 resultObj = w_2.a(code, message);
                    billingClient.j(u_2.a(result != null ? 23 : highestPrecedence, 2, resultObj));
                    billingClient.f(resultObj);
                    return;
                } else {
                    // On success, the BUY_INTENT PendingIntent from the bundle is forwarded to
                    // ProxyBillingActivity, which this activity then starts.
                    Intent intent2 = new Intent(this, ProxyBillingActivity.class);
                    intent2.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                    startActivity(intent2);
                    return;
                }
            } catch (TimeoutException | CancellationException e) {
                s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                i_2 resultObj = w_2.k;
                billingClient.j(u_2.a(4, 2, resultObj));
                billingClient.f(resultObj);
                return;
            } catch (Exception e2) {
                s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                i_2 resultObj = w_2.j;
                billingClient.j(u_2.a(5, 2, resultObj));
                billingClient.f(resultObj);
                return;
            }
        }
        // Reached only when the product params list is empty.
        throw new IllegalArgumentException("Details of the products must be provided.");
    }

    public final void startPurchase(boolean isSubscription) {
        // Cleared before the details check, so it stays false even when only the toast is shown.
        AppOpenASManager.enabled = false;
        if (isSubscription) {
            if (subscriptionDetails != null) {
                launchBillingFlow(isSubscription);
            } else {
                Toast.makeText(host, "Package Under Process...", Toast.LENGTH_SHORT).show();
            }
        } else if (productDetails != null) {
            launchBillingFlow(isSubscription);
        } else {
            Toast.makeText(host, "Package Under Process...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads purchaseState from the purchase JSON, which is 1 when the key is missing. Only state 4
     * clears the stored purchased flag and the static flag, then refreshes the ad views. Other
     * states acknowledge the purchase when "acknowledged" is explicitly false, and a missing key
     * counts as acknowledged. None of these paths sets isPurchased to true.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken != null) {
                    N_2 acknowledgePurchaseParams = new N_2();
                    acknowledgePurchaseParams.b = purchaseToken;
                    billingClient.a(acknowledgePurchaseParams, new BillingCallbacks(this));
                } else {
                    // An unacknowledged purchase without a token throws instead of sending an
                    // acknowledge request.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
        } else {
            preferences.putBoolean(host, "is_in_app_purchased", false);
            AppASController.isPurchased = false;
            updateAdVisibility();
        }
    }

    /**
     * The MaxAdListener callbacks from here on have empty bodies, so ad events reaching this
     * listener change nothing on the screen.
     */
    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
