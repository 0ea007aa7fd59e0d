/*
 * Tests work-scheduling, SQLite-helper, transport, constraint and future classes against in-memory
 * fakes. RecordingScheduler logs the specs and cancellations it receives, and a WorkDatabase
 * subclass logs the order of its calls. TaskRunnable is built with several constructor shapes,
 * most with an int selector, and each test checks that it forwards its arguments to the right
 * target. Executors are passed as Runnable::run so callbacks happen inline and can be asserted
 * right after the call.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.applovin.adview.*;
import com.applovin.impl.*;
import com.applovin.impl.adview.a_2;
import com.applovin.sdk.AppLovinAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.future.*;
import app.systemjob.SystemJobInfoConverter;
import app.work.*;
import async.Owner;
import checks.ConstraintCheck;
import concurrent.SequentialExecutor;
import delivery.BackendImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import model.Settings;
import results.TaskCallback;
import scheduling.DefaultScheduler;
import transport.EventPayload;
import transport.TransportContext;
import work.constraints.*;

@RunWith(RobolectricTestRunner.class)
public class WorkFutureTest {

    /**
     * Records every spec handed to schedule and every cancel as "cancel id"; the limited flag is
     * what usesContentUris returns.
     */
    static final class RecordingScheduler implements Scheduler {
        final boolean limited;
        final List<Object> got = new ArrayList<>();

        RecordingScheduler(boolean limited) {
            this.limited = limited;
        }
        public boolean usesContentUris() { return limited; }
        public void schedule(Settings... specs) { got.addAll(Arrays.asList(specs)); }
        public void cancel(String id) { got.add("cancel " + id); }
    }

    /**
     * A named subclass, so the simple-name mapper has a name to return.
     */
    static final class BatteryCheck extends ConstraintCheck {
    }

    @Test
    public void noBackupFactoryOpensTheDatabaseInTheNoBackupFolder() {
        Context app = RuntimeEnvironment.getApplication();
        // Version 1 callback that creates one table when the database is first opened.
        sqlite.Callback callback = new sqlite.Callback(1) {
            public void onCreate(SQLiteDatabase db) { db.execSQL("CREATE TABLE t(x)"); }
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
        NoBackupOpenHelperFactory factory = new NoBackupOpenHelperFactory(app);
        SQLiteDatabase db = factory.create(new sqlite.Configuration("w.db", callback)).getWritableDatabase();
        // The database file ends up in the no-backup files folder under the configured name.
        assertEquals(new File(app.getNoBackupFilesDir(), "w.db").getPath(), db.getPath());
        db.close();
        // An empty or null name throws IllegalArgumentException; a null callback throws
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(new sqlite.Configuration("", callback)));
        assertThrows(IllegalArgumentException.class, () -> factory.create(new sqlite.Configuration(null, callback)));
        assertThrows(NullPointerException.class, () -> factory.create(new sqlite.Configuration("w.db", null)));
    }

    @Test
    public void scheduleWorkStampsAndHandsOutEligibleWorkInOneTransaction() {
        List<String> calls = new ArrayList<>();
        // Records the order in which the three database methods are called.
        WorkDatabase db = new WorkDatabase() {
            public void c() { calls.add("c"); super.c(); }
            public void n() { calls.add("n"); super.n(); }
            public void j() { calls.add("j"); super.j(); }
        };
        Settings a = new Settings("a", false);
        Settings b = new Settings("b", false);
        Settings uri = new Settings("u", true);
        db.specs.addAll(Arrays.asList(a, b, uri));
        RecordingScheduler limited = new RecordingScheduler(true);
        RecordingScheduler unlimited = new RecordingScheduler(false);
        // With no schedulers, scheduleWork returns without touching the database.
        SchedulerHelper.scheduleWork(new Configuration(20), db, Collections.emptyList());
        assertTrue(calls.isEmpty());

        // Each scheduler first receives "cancel a" and then all three specs, and the database
        // calls c, n and j each run once in that order.
        new TaskRunnable(Arrays.asList(limited, unlimited), a, new Configuration(20), db, 0).run();
        assertEquals(Arrays.asList("cancel a", a, b, uri), limited.got);
        assertEquals(Arrays.asList("cancel a", a, b, uri), unlimited.got);
        assertEquals(Arrays.asList("c", "n", "j"), calls);
        // Every spec handed out is stamped with a schedule time other than -1.
        for (Settings spec : db.specs) {
            assertNotEquals(-1L, spec.lastScheduledTime);
        }

        db.specs.add(new Settings("d", false));
        db.specs.add(new Settings("e", false));
        limited.got.clear();
        unlimited.got.clear();
        // With Configuration(1), the limited scheduler receives only d, the first of the two
        // unstamped specs, while the unlimited one receives all five.
        SchedulerHelper.scheduleWork(new Configuration(1), db, Arrays.asList(limited, unlimited));
        assertEquals(Collections.singletonList(db.specs.get(3)), limited.got);
        assertEquals(5, unlimited.got.size());
    }

    @Test
    public void taskRunnableForwardsToTheAppLovinCalls() {
        Context app = RuntimeEnvironment.getApplication();
        List<Object> got = new ArrayList<>();
        d5_2 presenter = new d5_2() {
            public void show(a_2 v, Activity a, String zone) { got.addAll(Arrays.asList(v, a, zone)); }
        };
        a_2 adView = new a_2();
        Activity activity = new Activity();
        // Kind 1 passes the view, activity and zone to show.
        new TaskRunnable(presenter, adView, activity, "zone", 1).run();
        assertEquals(Arrays.asList(adView, activity, "zone"), got);

        got.clear();
        AppLovinAd ad = new AppLovinAd() { };
        AppLovinAdView view = new AppLovinAdView(app);
        AppLovinAdViewEventListener listener = (a, v, c) -> got.addAll(Arrays.asList(a, v, c));
        // Kind 2 forwards ad, view and error code to the listener.
        new TaskRunnable(listener, ad, view, AppLovinAdViewDisplayErrorCode.UNSPECIFIED, 2).run();
        assertEquals(Arrays.asList(ad, view, AppLovinAdViewDisplayErrorCode.UNSPECIFIED), got);

        got.clear();
        ma task = new ma() {
            public void deliver(la l, Object result, List extras) { got.addAll(Arrays.asList(l, result, extras)); }
        };
        la target = new la();
        // The form without a selector forwards target, result and extras to deliver.
        new TaskRunnable(task, target, "result", Collections.emptyList()).run();
        assertEquals(Arrays.asList(target, "result", Collections.emptyList()), got);

        Uri uri = Uri.parse("file:///cache/a.png");
        ImageView image = new ImageView(app) {
            public void setImageURI(Uri u) { got.add(u); }
        };
        // Kind 4 sets the given uri on the image; got still holds three items from the previous
        // step, so the uri lands at index 3.
        new TaskRunnable(new com.applovin.impl.sdk.j_2(), "https://a/a.png", image, uri, 4).run();
        assertSame(uri, got.get(3));

        got.clear();
        tb helper = new tb() {
            public void attach(Context c, AppLovinFullscreenAdViewObserver o, android.view.ViewGroup g) {
                got.addAll(Arrays.asList(c, o, g));
            }
        };
        FrameLayout container = new FrameLayout(app);
        AppLovinFullscreenAdViewObserver observer = new AppLovinFullscreenAdViewObserver();
        // Kind 5 passes context, observer and container, not the constructor order of container,
        // context and observer.
        new TaskRunnable(helper, container, app, observer, 5).run();
        assertEquals(Arrays.asList(app, observer, container), got);

        got.clear();
        v_2.b_2 keyListener = (first, second) -> got.addAll(Arrays.asList(first, second));
        // Kind 6 passes "k" and "v" to the listener.
        new TaskRunnable(new v_2(), keyListener, "k", "v", 6).run();
        assertEquals(Arrays.asList("k", "v"), got);
    }

    @Test
    public void taskRunnableQueuesTransportEventsOrReportsTheFailure() {
        // Only the "cct" backend is registered, and the inline executor makes results available as
        // soon as run returns.
        DefaultScheduler scheduler = new DefaultScheduler(
                Collections.singletonMap("cct", new BackendImpl()), new SequentialExecutor(Runnable::run));
        List<Exception> results = new ArrayList<>();
        TaskCallback callback = results::add;
        TransportContext cct = new TransportContext("cct");
        // A known backend stores the event, queues its context for upload and calls back with
        // null.
        new TaskRunnable(scheduler, cct, callback, new EventPayload("e"), 7).run();
        assertEquals("e", scheduler.eventStore.get(0).name);
        assertTrue(scheduler.pendingUploads.contains(cct));
        assertNull(results.get(0));

        // An unregistered backend name reports IllegalArgumentException through the callback
        // instead of throwing.
        new TaskRunnable(scheduler, new TransportContext("x"), callback, new EventPayload("e"), 7).run();
        assertTrue(results.get(1) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'x' is not registered", results.get(1).getMessage());
        // A null scheduler also reports its NullPointerException through the callback.
        new TaskRunnable(null, cct, callback, new EventPayload("e"), 7).run();
        assertTrue(results.get(2) instanceof NullPointerException);
        // Only the first event was stored.
        assertEquals(1, scheduler.eventStore.size());
    }

    @Test
    public void workContinuationKeepsIdsAndFindsNoCycle() {
        UUID u1 = UUID.randomUUID();
        UUID u2 = UUID.randomUUID();
        Settings spec = new Settings("s", false);
        WorkContinuation continuation = new WorkContinuation(new WorkManagerImpl(), Arrays.asList(
                new IdentifiedSet(u1, spec, new LinkedHashSet()), new IdentifiedSet(u2, spec, new LinkedHashSet())));
        List<String> ids = Arrays.asList(u1.toString(), u2.toString());
        // ids and allIds both list the two UUIDs in order.
        assertEquals(ids, continuation.ids);
        assertEquals(ids, continuation.allIds);
        HashSet<String> visited = new HashSet<>(Arrays.asList(u1.toString(), "other"));
        // No cycle is found, and afterwards the continuation's own ids are removed from visited:
        // {u1, other} becomes {other}.
        assertFalse(WorkContinuation.hasCycle(continuation, visited));
        assertEquals(Collections.singleton("other"), visited);
    }

    @Test
    public void constraintsReachTheListenerUntilCancelledAndChecksMapToNames() {
        ConstraintsTracker tracker = new ConstraintsTracker();
        Settings spec = new Settings("s", false);
        List<Object> got = new ArrayList<>();
        // The listener gets (spec, state) pairs on the inline executor until the returned job is
        // cancelled.
        Owner job = ConstraintsTrackerKt.track(tracker, spec, Runnable::run,
                (s, state) -> got.addAll(Arrays.asList(s, state)));
        tracker.update(ConstraintsState.MET);
        tracker.update(ConstraintsState.NOT_MET);
        job.cancel();
        // An update after cancel is not delivered.
        tracker.update(ConstraintsState.MET);
        assertEquals(Arrays.asList(spec, ConstraintsState.MET, spec, ConstraintsState.NOT_MET), got);

        assertEquals("BatteryCheck", ClassSimpleNameMapper.INSTANCE.invoke(new BatteryCheck()));
        // An anonymous subclass has an empty simple name.
        assertEquals("", ClassSimpleNameMapper.INSTANCE.invoke(new ConstraintCheck() { }));
    }

    @Test
    public void systemJobConverterNamesTheJobServiceAndStatesPrintTheirNames() {
        Context app = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration(20);
        // The converter keeps the configuration and targets SystemJobService in the app's package.
        SystemJobInfoConverter converter = new SystemJobInfoConverter(app, configuration);
        assertSame(configuration, converter.configuration);
        assertEquals(app.getPackageName(), converter.jobServiceComponent.getPackageName());
        assertEquals(SystemJobService.class.getName(), converter.jobServiceComponent.getClassName());

        assertEquals("SUCCESS", new SuccessState(0).toString());
        assertEquals("IN_PROGRESS", new InProgressState(0).toString());
        // A failure prints its state name followed by the exception message in parentheses.
        assertEquals("FAILURE (boom)", new FailureState(new RuntimeException("boom")).toString());
    }

    @Test
    public void futureWrapperCompletesFailsAndCancels() throws Exception {
        CompletableJob job = JobKt.Job(null);
        FutureWrapper future = new FutureWrapper(job);
        List<String> heard = new ArrayList<>();
        future.addListener(() -> heard.add("done"), Runnable::run);
        // Before a value is set, a timed get throws TimeoutException.
        assertThrows(TimeoutException.class, () -> future.get(10, TimeUnit.MILLISECONDS));
        // A value is set and then the job is completed; the listener runs once, on the inline
        // executor.
        future.delegate.set(5);
        job.complete();
        assertTrue(future.isDone());
        assertEquals(5, future.get());
        assertEquals(5, future.get(1, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("done"), heard);
        // Cancelling a finished future returns false.
        assertFalse(future.cancel(true));

        CompletableJob cancelledJob = JobKt.Job(null);
        FutureWrapper cancelled = new FutureWrapper(cancelledJob);
        // Cancelling the job marks the wrapper cancelled, and get throws CancellationException.
        cancelledJob.cancel((CancellationException) null);
        assertTrue(cancelled.isCancelled());
        assertThrows(CancellationException.class, cancelled::get);

        CompletableJob failedJob = JobKt.Job(null);
        FutureWrapper failed = new FutureWrapper(failedJob);
        // An exceptional completion surfaces from both get forms as ExecutionException carrying
        // the original cause.
        failedJob.completeExceptionally(new RuntimeException("boom"));
        assertEquals("boom", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
        assertThrows(ExecutionException.class, () -> failed.get(1, TimeUnit.SECONDS));
    }
}
