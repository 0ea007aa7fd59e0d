/*
 * Robolectric tests that drive helper classes kept in the app directly: a replaying subject, value
 * providers, parcelable result types, a request-code generator, an insets handler, and click and
 * action-mode listeners. Each test builds its object, sets public fields by hand where the
 * constructor leaves them, calls it in a fixed order and then asserts on recorded events or view
 * state. Recorder is the shared Observer stub for the subject tests, and viaParcel is the shared
 * write-then-read helper for the parcelable types. One test swaps the current thread's
 * uncaught-exception handler and restores it in a finally block so the other tests keep the
 * original.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.ActionClickListener;
import app.compat.ActionModeListener;
import app.compat.ToolbarWrapper;
import app.inapp.InAppMessageDisplay;
import app.events.DisplayEventHandler;
import app.messaging.DismissType;
import app.result.ActivityResult;
import app.result.ConstraintSetLoader;
import app.result.IntentSenderRequest;
import app.result.RequestCodeGenerator;
import app.subject.BehaviorSubject;
import di.scoping.InstanceProvider;
import di.scoping.MemoizedProvider;
import di.scoping.ScopableProvider;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import javax.inject.Provider;
import viewinsets.InsetsSnapshot;

/** Library pieces kept in the app's source. */
@RunWith(RobolectricTestRunner.class)
public class CompatResultSubjectTest {

    /** Records what a subscriber gets; onFirst runs inside its first value. */
    static final class Recorder implements Observer<Object> {
        /**
         * Values, errors and the "complete" marker all go into this one list in arrival order, so
         * a single equality check covers both content and sequence.
         */
        final List<Object> events = new ArrayList<>();
        /**
         * Kept from onSubscribe so a test can dispose this subscriber partway through the stream.
         */
        Disposable handle;
        Runnable onFirst;

        @Override public void onSubscribe(Disposable handle) { this.handle = handle; }
        @Override public void onNext(Object value) {
            events.add(value);
            // The hook is cleared before it runs, so it fires exactly once even if running it
            // leads to more onNext calls on this same recorder.
            Runnable first = onFirst;
            onFirst = null;
            if (first != null) {
                first.run();
            }
        }
        @Override public void onError(Throwable error) { events.add(error); }
        @Override public void onComplete() { events.add("complete"); }
    }

    @Test
    public void behaviorSubjectReplaysLatestForwardsInOrderAndEndsOnce() {
        // Trace: a sees 1, 2, 3 and is then disposed; b joins after 2, so it first gets 2
        // replayed, then 3, 4 and "complete"; c joins after completion and gets only "complete".
        BehaviorSubject subject = new BehaviorSubject();
        Recorder a = new Recorder(), b = new Recorder(), c = new Recorder();
        subject.subscribeActual(a);
        subject.onNext(1);
        subject.onNext(2);
        subject.subscribeActual(b);
        subject.onNext(3);
        // Disposing here is why 4 is missing from a's events.
        a.handle.dispose();
        subject.onNext(4);
        subject.onComplete();
        // Sent after completion, so no subscriber receives it.
        subject.onNext(5);
        subject.subscribeActual(c);
        assertEquals(List.of(1, 2, 3), a.events);
        assertEquals(List.of(2, 3, 4, "complete"), b.events);
        assertEquals(List.of("complete"), c.events);
        // A null value is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> subject.onNext(null));

        // Values sent during the first hand-off queue up and follow in order.
        BehaviorSubject feeding = new BehaviorSubject();
        // 0 becomes the latest value, so it is what d receives first when it subscribes.
        feeding.onNext(0);
        Recorder d = new Recorder();
        // The hook runs inside d's first delivery, the replayed 0, so values 1 to 10 arrive while
        // that hand-off is still in progress; the assertion shows they are queued and delivered
        // after 0 and before 11, with none lost or reordered.
        d.onFirst = () -> {
            for (int i = 1; i <= 10; i++) {
                feeding.onNext(i);
            }
        };
        feeding.subscribeActual(d);
        feeding.onNext(11);
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11), d.events);
    }

    @Test
    public void behaviorSubjectErrorReachesLateSubscribersAndASecondIsReported() {
        BehaviorSubject subject = new BehaviorSubject();
        Recorder early = new Recorder(), late = new Recorder();
        subject.subscribeActual(early);
        RuntimeException first = new RuntimeException("first");
        // The error is stored, so a subscriber that joins afterwards still receives it.
        subject.onError(first);
        subject.subscribeActual(late);
        assertEquals(List.of(first), early.events);
        assertEquals(List.of(first), late.events);

        // A second onError is not delivered to subscribers. The test catches it by temporarily
        // replacing the thread's uncaught-exception handler, which is where the subject reports
        // it.
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        RuntimeException second = new RuntimeException("second");
        try {
            subject.onError(second);
        } finally {
            // Restoring in finally keeps the replaced handler from leaking into later tests, even
            // if onError throws.
            thread.setUncaughtExceptionHandler(old);
        }
        assertEquals(List.of(second), reported);
        assertEquals(List.of(first), early.events);

        // An array is used because the lambda needs an effectively final holder. The assertion
        // shows that onSubscribe on an already terminated subject disposes the incoming disposable
        // at once.
        boolean[] disposed = {false};
        subject.onSubscribe(Disposables.fromRunnable(() -> disposed[0] = true));
        assertTrue(disposed[0]);
    }

    @Test
    public void providersGiveTheInstanceAndComputeOnce() {
        Object x = new Object();
        // InstanceProvider returns the exact object it was given, and it also returns null when
        // constructed with null.
        assertSame(x, new InstanceProvider(x).get());
        assertNull(new InstanceProvider(null).get());

        // The supplier returns null, but it still runs only once, so the memoized provider does
        // not treat null as "not yet computed".
        int[] calls = {0};
        Provider memo = MemoizedProvider.of(() -> {
            calls[0]++;
            return null;
        });
        assertNull(memo.get());
        assertNull(memo.get());
        assertEquals(1, calls[0]);

        // Trace: the outer get sees n == 0, calls the memo again, and the inner call sees n == 1
        // and returns "A"; the outer call then returns "B". The memo detects two different results
        // for one computation and throws with both values in the message.
        Provider[] self = new Provider[1];
        self[0] = MemoizedProvider.of(new ScopableProvider() {
            int n;

            @Override
            public Object get() {
                if (n++ == 0) {
                    self[0].get();
                    return "B";
                }
                return "A";
            }
        });
        assertTrue(assertThrows(IllegalStateException.class, self[0]::get).getMessage().contains("recursively returning different results: A & B"));
    }

    /**
     * Rewinding to position 0 is required because writing leaves the position at the end, and
     * reading from there would find no data. The parcel is recycled after the copy has been built.
     */
    private static <T> T viaParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void resultsSurviveAParcelAndNameTheirCode() {
        Intent data = new Intent("test.DONE");
        // The round trip keeps both the result code and the intent, and a null intent stays null.
        ActivityResult ok = viaParcel(new ActivityResult(Activity.RESULT_OK, data), ActivityResult.CREATOR);
        assertEquals(Activity.RESULT_OK, ok.resultCode);
        assertEquals("test.DONE", ok.data.getAction());
        ActivityResult five = viaParcel(new ActivityResult(5, null), ActivityResult.CREATOR);
        assertEquals(5, five.resultCode);
        assertNull(five.data);

        // toString names the constants for -1 (RESULT_OK) and 0 (RESULT_CANCELED), while any other
        // code, such as 5, is printed as a plain number.
        assertTrue(ok.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", five.toString());

        // A null IntentSender survives the parcel, together with the fill-in intent and both flag
        // values.
        IntentSenderRequest request = viaParcel(new IntentSenderRequest(null, new Intent("test.FILL"), 3, 1), IntentSenderRequest.CREATOR);
        assertNull(request.intentSender);
        assertEquals("test.FILL", request.fillInIntent.getAction());
        assertEquals(3, request.flagsMask);
        assertEquals(1, request.flagsValues);
    }

    @Test
    public void requestCodesLieAbove0xFFFF() {
        // Samples 10000 generated codes, and every one must be at least 0x10000, which puts it
        // above the 16-bit range.
        for (int i = 0; i < 10000; i++) {
            int code = (Integer) RequestCodeGenerator.DEFAULT.invoke();
            assertTrue("code " + code, code >= 0x10000);
        }
    }

    @Test
    public void constraintSetLoaderPadsByTheTopInsetAndReadsTheStateId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        view.setPadding(1, 2, 3, 4);
        // Fields are set by hand. Trace: with a 24-pixel status-bar inset, the height becomes
        // targetId 100 + 24 = 124, and the top padding becomes paddingTop 8 + 24 = 32, replacing
        // the original 2.
        ConstraintSetLoader loader = new ConstraintSetLoader();
        loader.target = view;
        loader.targetId = 100;
        loader.paddingTop = 8;
        InsetsSnapshot insets = new InsetsSnapshot(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 24, 0, 0)).build());
        assertSame(insets, loader.applyInsets(view, insets));
        assertEquals(124, view.getLayoutParams().height);
        assertEquals(32, view.getPaddingTop());
        view.getLayoutParams().height = 10;
        // With targetId set to -1, applying the same insets leaves the height at 10.
        loader.targetId = -1;
        loader.applyInsets(view, insets);
        assertEquals(10, view.getLayoutParams().height);

        XmlResourceParser parser = context.getResources().getLayout(android.R.layout.simple_list_item_1);
        // Advances the parser to the root element so that the constructor reads that tag's
        // attributes.
        while (parser.next() != XmlResourceParser.START_TAG) {
            // up to the root element
        }
        // The parsed loader takes targetId from the root's id, leaves paddingTop at -1 and
        // constraints null, and makes target an empty list.
        ConstraintSetLoader state = new ConstraintSetLoader(context, parser);
        assertEquals(android.R.id.text1, state.targetId);
        assertEquals(-1, state.paddingTop);
        assertNull(state.constraints);
        assertEquals(new ArrayList<>(), state.target);
    }

    @Test
    public void actionClickFinishesTheModeSelectsHomeAndDismissesTheMessage() {
        int[] finished = {0};
        // With a mode controller and no other arguments, a click calls the controller's single
        // method exactly once.
        new ActionClickListener(null, 0, (app.view.ModeController) () -> finished[0]++).onClick(null);
        assertEquals(1, finished[0]);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> selected = new ArrayList<>();
        ToolbarWrapper toolbar = new ToolbarWrapper();
        toolbar.toolbar = new View(activity);
        toolbar.title = "Designs";
        // The proxy records the feature id and the item only for onMenuItemSelected; the && chain
        // returns true once both adds succeed and false for every other method.
        toolbar.windowCallback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Window.Callback.class},
                (p, m, args) -> m.getName().equals("onMenuItemSelected") && selected.add(args[0]) && selected.add(args[1]));
        ActionClickListener home = new ActionClickListener(toolbar);
        // Before menuPrepared is set, the click dispatches nothing to the window callback.
        home.onClick(null);
        assertTrue(selected.isEmpty());
        toolbar.menuPrepared = true;
        home.onClick(null);
        // After menuPrepared is set, the click dispatches feature 0 with an item carrying the home
        // id and the toolbar's title.
        assertEquals(0, selected.get(0));
        assertEquals(android.R.id.home, ((MenuItem) selected.get(1)).getItemId());
        assertEquals("Designs", ((MenuItem) selected.get(1)).getTitle());

        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        InAppMessageDisplay display = new InAppMessageDisplay();
        display.messageView = new View(activity);
        root.addView(display.messageView);
        List<Object> heard = new ArrayList<>();
        // The child count is captured inside the callback, so " 1" proves the callback runs before
        // the message view is removed.
        display.callbacks = (DisplayEventHandler) type -> heard.add(type + " " + root.getChildCount());
        display.currentMessage = "offer";
        View shown = display.messageView;
        // This click reports a CLICK dismissal, detaches the shown view, and clears the callbacks
        // and the current message.
        new ActionClickListener(display, 4, activity).onClick(null);
        assertEquals(List.of(DismissType.CLICK + " 1"), heard);
        assertNull(shown.getParent());
        assertNull(display.callbacks);
        assertNull(display.currentMessage);
    }

    @Test
    public void actionModeListenerShowsAndHidesUnlessCancelled() {
        ActionBarContextView bar = new ActionBarContextView(RuntimeEnvironment.getApplication());
        bar.setVisibility(View.GONE);
        ActionModeListener listener = new ActionModeListener();
        listener.view = bar;
        // The visibility that onHideComplete applies to the bar.
        listener.visibility = View.GONE;
        listener.onShowStart();
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.h = "animation";
        listener.onHideComplete();
        assertEquals(View.GONE, bar.getVisibility());
        assertNull(bar.h);

        listener.onShowStart();
        bar.h = "animation";
        // onHideStart before onHideComplete cancels the hide, so the bar stays visible and the
        // value set just before is left untouched.
        listener.onHideStart();
        listener.onHideComplete();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("animation", bar.h);
    }
}
