/*
 * Robolectric tests for helper classes kept in the app source. Each test sets a helper up on plain
 * views, themes or fields assigned by hand. It then calls the callback or method directly, rather
 * than running a real animation or service. Finally it asserts the resulting field, view state,
 * log line or exception. Several helpers take an int kind that picks their target, so one class is
 * exercised against many targets in turn.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.compat.AnimationEndListener;
import app.compat.ConnectionSpecBuilder;
import app.compat.DeferredTask;
import app.compat.ThemeUtils;
import app.compat.ThemedContextWrapper;
import app.dismiss.SwipeDismissHandler;
import app.drawable.AnimatedDrawable;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementService;
import app.net.CipherSuiteName;
import app.net.TlsProtocol;
import app.panel.SlidingPanel;
import app.progress.LoopingIndicator;
import app.scheduling.JobHelper;
import app.tinted.TintCallback;
import app.tinted.TintedView;
import app.widget.PairedView;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.UG;
import com.google.android.gms.internal.ads.ll;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.iab.omid.library.applovin.utils.i_2;
import webinternal.WebFeatures;

/** More library pieces kept in the app's source. */
@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh view already reports a pending layout. Measuring and laying it out clears that, so a
     * later requestLayout shows up as isLayoutRequested.
     */
    private View laidOut(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 10, 10);
        return view;
    }

    @Test
    public void animationEndListenerKindsActOnTheirTargets() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        ActionBarOverlayLayout overlay = new ActionBarOverlayLayout();
        overlay.y = animator;
        overlay.l = true;
        new AnimationEndListener(overlay, 0).onAnimationCancel(animator);
        assertNull(overlay.y);
        assertFalse(overlay.l);

        int[] done = {0};
        // Kind 1 calls the controller once on end and removes itself from the animator, so
        // getListeners may be null or may simply not contain it.
        AnimationEndListener transition = new AnimationEndListener((app.transition.AnimationController) () -> done[0]++, 1);
        animator.addListener(transition);
        transition.onAnimationEnd(animator);
        assertEquals(1, done[0]);
        assertTrue(animator.getListeners() == null || !animator.getListeners().contains(transition));

        List<ColorStateList> tints = new ArrayList<>();
        AnimatedDrawable drawable = new AnimatedDrawable(new ColorDrawable()) {
            @Override
            public void setTintList(ColorStateList tint) {
                tints.add(tint);
            }
        };
        TintedView item = new TintedView();
        item.tintList = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{Color.RED, Color.BLUE});
        item.drawableState = new int[]{android.R.attr.state_checked};
        drawable.callbacks.add(new TintCallback(new TintedView()));
        drawable.callbacks.add(new TintCallback(item));
        // Kind 2 calls setTintList once for each callback, in the order they were added. The test
        // expects a first tint with default colour red and then the checked item's own list.
        AnimationEndListener tint = new AnimationEndListener(drawable, 2);
        tint.onAnimationStart(animator);
        tint.onAnimationEnd(animator);
        assertEquals(2, tints.size());
        assertEquals(Color.RED, tints.get(0).getDefaultColor());
        assertEquals(item.tintList, tints.get(1));

        PairedView paired = new PairedView(context);
        paired.partner = new View(context);
        // Kind 3 disables both the view and its partner on start, and enables them again on either
        // cancel or end.
        AnimationEndListener pair = new AnimationEndListener(paired, 3);
        pair.onAnimationStart(animator);
        assertFalse(paired.isEnabled() || paired.partner.isEnabled());
        pair.onAnimationCancel(animator);
        assertTrue(paired.isEnabled() && paired.partner.isEnabled());
        pair.onAnimationStart(animator);
        pair.onAnimationEnd(animator);
        assertTrue(paired.isEnabled() && paired.partner.isEnabled());

        HideBottomViewOnScrollBehavior hide = new HideBottomViewOnScrollBehavior();
        hide.j = animator;
        new AnimationEndListener(hide, 4).onAnimationEnd(animator);
        assertNull(hide.j);

        BottomSheetBehavior sheet = new BottomSheetBehavior();
        sheet.W = new WeakReference<>(laidOut(new View(context)));
        // Kinds 6 and 9 settle a bottom sheet and a side sheet: the state becomes 5 and the weakly
        // held view asks for a new layout. That is why each view was laid out first.
        new AnimationEndListener(sheet, 6).onAnimationEnd(animator);
        assertEquals(5, sheet.state);
        assertTrue(((View) sheet.W.get()).isLayoutRequested());
        SideSheetBehavior side = new SideSheetBehavior();
        side.r = new WeakReference<>(laidOut(new View(context)));
        new AnimationEndListener(side, 9).onAnimationEnd(animator);
        assertEquals(5, side.state);
        assertTrue(((View) side.r.get()).isLayoutRequested());

        SlidingPanel panel = new SlidingPanel();
        panel.contentView = new View(context);
        panel.contentView.setTranslationY(40f);
        panel.offset = 0.5f;
        // Kind 8 on end resets both the content translation and the panel offset to 0.
        new AnimationEndListener(panel, 8).onAnimationEnd(animator);
        assertEquals(0f, panel.contentView.getTranslationY(), 0f);
        assertEquals(0f, panel.offset, 0f);

        LoopingIndicator indicator = new LoopingIndicator();
        indicator.fraction = 0.7f;
        indicator.animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        // Kind 10 resets fraction to 0 and starts the indicator's own animator. The test cancels
        // that animator afterwards so it doesn't keep running.
        new AnimationEndListener(indicator, 10).onAnimationEnd(animator);
        assertEquals(0f, indicator.fraction, 0f);
        assertTrue(indicator.animator.isStarted());
        indicator.animator.cancel();

        // Other kinds shrink a swiped view to 1 px, report it, then restore the height.
        View card = new View(context);
        // The card needs both layout params and a real layout before the handler can change its
        // height.
        card.setLayoutParams(new ViewGroup.LayoutParams(50, 120));
        card.layout(0, 0, 50, 120);
        SwipeDismissHandler handler = new SwipeDismissHandler();
        handler.view = card;
        handler.animationTime = 100;
        int[] dismissedAt = {-1};
        handler.onDismiss = () -> dismissedAt[0] = card.getLayoutParams().height;
        new AnimationEndListener(handler, 5).onAnimationEnd(animator);
        // 500 ms of looper time covers the handler's 100 ms animation time before the checks run.
        // dismissedAt holds the height seen inside onDismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, dismissedAt[0]);
        assertEquals(120, card.getLayoutParams().height);
    }

    @Test
    public void deferredTasksApplyTheTypefaceAndFinishTheServiceStart() {
        TextView label = new TextView(context);
        // With a null first argument, the task applies the typeface to the label with style BOLD.
        new DeferredTask(null, label, Typeface.DEFAULT, Typeface.BOLD).run();
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());

        List<Object> completed = new ArrayList<>();
        MeasurementService service = new MeasurementService() {
            // finishStart returns true only for startId 3. So the run with 2 completes nothing and
            // logs nothing, while the run with 3 completes the wakeful intent and logs twice under
            // "FA".
            @Override public boolean finishStart(int startId) { return startId == 3; }
            @Override public void completeIntent(Intent intent) { completed.add(intent); }
        };
        MeasurementLogger logger = new MeasurementLogger();
        Intent wakeful = new Intent("upload");
        new DeferredTask(new JobHelper(service, logger), 2, logger, wakeful).run();
        assertTrue(completed.isEmpty() && ShadowLog.getLogsForTag("FA").isEmpty());
        new DeferredTask(new JobHelper(service, logger), 3, logger, wakeful).run();
        assertEquals(List.of(wakeful), completed);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        // \D* accepts any non-digit text between "StartId" and the 3.
        assertTrue(logs.get(0).msg.matches("Local AppMeasurementService processed last upload request. StartId\\D*3"));
        assertEquals("Completed wakeful intent.", logs.get(1).msg);
    }

    @Test
    public void themeUtilsReadTheThemeAndWarnOutsideAppCompatThemes() {
        Context themed = new ContextThemeWrapper(context, android.R.style.Theme_Material_Light);
        TypedValue value = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        int background = value.data;
        assertEquals(background, ThemeUtils.getThemeColor(themed, android.R.attr.colorBackground));
        // An attribute the theme doesn't set yields 0.
        assertEquals(0, ThemeUtils.getThemeColor(themed, android.R.attr.id));

        themed.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        int disabled = ThemeUtils.getDisabledColor(themed, android.R.attr.colorBackground);
        // The disabled colour keeps the RGB and scales the alpha by the theme's disabledAlpha. For
        // example, alpha 255 with a disabledAlpha of 0.5 gives round(127.5) = 128.
        assertEquals(background & 0xFFFFFF, disabled & 0xFFFFFF);
        assertEquals(Math.round(Color.alpha(background) * value.getFloat()), Color.alpha(disabled));

        ColorStateList text = ThemeUtils.getThemeColorStateList(themed, android.R.attr.textColorPrimary);
        assertTrue(text.isStateful());
        // For a stateful attribute, the disabled colour is taken from the list's disabled state
        // rather than by scaling alpha.
        int textDisabled = text.getColorForState(ThemeUtils.DISABLED_STATE_SET, 0);
        assertTrue(textDisabled != text.getDefaultColor());
        assertEquals(textDisabled, ThemeUtils.getDisabledColor(themed, android.R.attr.textColorPrimary));

        ShadowLog.clear();
        // The Material theme produces no log. The empty theme makes the check log the AppCompat
        // warning naming the view's class.
        ThemeUtils.checkAppCompatTheme(themed, new View(themed));
        assertTrue(ShadowLog.getLogsForTag("ThemeUtils").isEmpty());
        Resources.Theme empty = context.getResources().newTheme();
        Context bare = new ContextWrapper(context) {
            @Override
            public Resources.Theme getTheme() {
                return empty;
            }
        };
        ThemeUtils.checkAppCompatTheme(bare, new TextView(context));
        assertEquals("View class android.widget.TextView is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).",
                ShadowLog.getLogsForTag("ThemeUtils").get(0).msg);

        // Called only to show that it completes without throwing on the application context.
        ThemedContextWrapper.ensureThemedResources(context);
    }

    @Test
    public void connectionSpecBuilderTakesTlsNamesOnlyForTls() {
        // A spec built with true stores versions and cipher suites as name strings, in the order
        // given; an empty version list throws IllegalArgumentException. A spec built with false
        // rejects both setters with IllegalStateException.
        ConnectionSpecBuilder tls = new ConnectionSpecBuilder(true);
        tls.setTlsVersions(new TlsProtocol("TLSv1.3"), new TlsProtocol("TLSv1.2"));
        tls.setCipherSuites(new CipherSuiteName("TLS_AES_128_GCM_SHA256"));
        assertArrayEquals(new String[]{"TLSv1.3", "TLSv1.2"}, (String[]) tls.tlsVersions);
        assertArrayEquals(new String[]{"TLS_AES_128_GCM_SHA256"}, (String[]) tls.cipherSuites);
        assertThrows(IllegalArgumentException.class, () -> tls.setTlsVersions());

        ConnectionSpecBuilder cleartext = new ConnectionSpecBuilder(false);
        assertThrows(IllegalStateException.class, () -> cleartext.setCipherSuites(new CipherSuiteName("x")));
        assertThrows(IllegalStateException.class, () -> cleartext.setTlsVersions(new TlsProtocol("TLSv1.2")));
    }

    @Test
    public void gridLookupGivesRowAndColumnWithAndWithoutCaches() {
        // Every combination of the two cache flags, with spans 1 to 5 and positions 0 to 29, must
        // match plain division and remainder. Each case runs twice, with the mod cache cleared
        // between rounds, so both cached and uncached answers are checked. For example, position 7
        // with span 3 gives row 2, column 1.
        for (int flags = 0; flags < 4; flags++) {
            for (int span = 1; span <= 5; span++) {
                ConnectionSpecBuilder grid = new ConnectionSpecBuilder(1);
                grid.memoized = (flags & 1) != 0;
                grid.cleartextPermitted = (flags & 2) != 0;
                for (int round = 0; round < 2; round++) {
                    for (int position = 0; position < 30; position++) {
                        assertEquals("row " + position + "/" + span, position / span, grid.countMemoized(position, span));
                        assertEquals("column " + position + "%" + span, position % span, grid.modMemoized(position, span));
                    }
                    grid.clearModCache();
                }
            }
        }
    }

    @Test
    public void adsHolderReadsAnewAndListenerSetHearsEvent13() {
        Hl holder = new Hl();
        holder.d = "first";
        Il provider = new Il(holder);
        assertEquals("first", provider.F1());
        holder.d = "second";
        assertEquals("second", provider.F1());

        List<String> heard = new ArrayList<>();
        UG.Listener one = event -> heard.add("one:" + event);
        UG.Listener two = event -> heard.add("two:" + event);
        new ll(Set.of(one, two)).i();
        // The listeners come from a Set, whose iteration order is not fixed. Sorting by natural
        // order keeps the assertion independent of which listener runs first.
        heard.sort(null);
        assertEquals(List.of("one:13", "two:13"), heard);
    }

    @Test
    public void webMessageListenerIsAddedAndRemovedWhenSupported() {
        WebView webView = new WebView(context);
        i_2 bridge = new i_2();
        bridge.a(webView, "bridge", Set.of("https://a.test"), (view, message, origin) -> { });
        assertNotNull(shadowOf(webView).getJavascriptInterface("bridge"));

        // The feature flag is shared static state. The finally block restores it so that later
        // tests still see the feature as supported, even if the assertion fails.
        WebFeatures.webMessageListener.supported = false;
        try {
            assertThrows(UnsupportedOperationException.class, () -> bridge.a(webView, "bridge"));
        } finally {
            WebFeatures.webMessageListener.supported = true;
        }
        // The failed removal leaves the interface in place; only the call made while supported
        // removes it.
        assertNotNull(shadowOf(webView).getJavascriptInterface("bridge"));
        bridge.a(webView, "bridge");
        assertNull(shadowOf(webView).getJavascriptInterface("bridge"));
    }
}
