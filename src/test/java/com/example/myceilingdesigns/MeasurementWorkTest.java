/*
 * Exercises a set of measurement, scheduling and adapter classes under Robolectric, building small
 * in-memory collaborators such as a TaskQueue, holders, hosts and recording lambdas, then driving
 * one class at a time. DeferredRunnable, DynamiteTask, QueryCallable and ListenerAdapter take an
 * int as their last constructor argument, and that int picks what run, call or the adapter method
 * does, so the tests pass each value in turn. Work posted to the TaskQueue is awaited through the
 * returned future's get, so the assertions that follow see its effects. Some calls are expected to
 * throw IllegalStateException when run directly instead of on the queue, or before a collaborator
 * is set or initialized. Static state the tests change (Z1_2.a, the build type, the default locale
 * and zone, TaskAwaiter.timeoutMillis) is reset so that one test cannot change the result of
 * another.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import app.measurement.*;
import bridge.EventBridge;
import crash.CrashHandler;
import crash.TaskAwaiter;
import display.FiamContext;
import display.FiamManager;
import functions.ZipFunction;
import handlers.DismissHandler;
import inapp.DismissType;
import inapp.FiamCallback;
import operators.ZipOperator;
import providers.FallbackProvider;
import providers.Provider;
import work.constraints.ConstraintList;

@RunWith(RobolectricTestRunner.class)
public class MeasurementWorkTest {

    @Test
    public void contextProviderFallsBackOnReleaseBuildsAndCachesTheProvider() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the cached value makes the next get compute the provider again instead of
        // returning the one cached by an earlier test.
        Z1_2.a = null;
        ShadowBuild.setType("user");
        // A "user" build type gets the shared FallbackProvider.
        assertSame(FallbackProvider.INSTANCE, new ContextProvider(app).get());

        Z1_2.a = null;
        ShadowBuild.setType("userdebug");
        ShadowBuild.setTags("release-keys,test-keys");
        // A userdebug build with these tags gets a fresh Provider whose context uses
        // device-protected storage.
        Provider provider = (Provider) new ContextProvider(app).get();
        assertNotSame(FallbackProvider.INSTANCE, provider);
        assertTrue(provider.context.isDeviceProtectedStorage());
        // A second ContextProvider returns the same instance, which shows the result is cached
        // across instances.
        assertSame(provider, new ContextProvider(app).get());
        // Reset again so the cached provider from this test does not reach later tests.
        Z1_2.a = null;
    }

    @Test
    public void deferredRunnableStoresAndClearsTheScreenOnTheWorker() throws Exception {
        TaskQueue queue = new TaskQueue();
        ServiceHolder holder = new ServiceHolder(new AppMeasurementImpl(queue, null));
        AppMeasurementImpl m = holder.measurement;
        // Kind 0 with a screen name stores the key and a screen event built from name, class and
        // timestamp; get waits until the worker has run it.
        queue.post(new DeferredRunnable(holder, "Home", "k", "C", 5L, 0)).get();
        assertEquals("k", m.screenKey);
        assertEquals("Home", m.screenEvent.screenName);
        assertEquals("C", m.screenEvent.screenClass);
        assertEquals(5L, m.screenEvent.timestamp);

        // With a null name the stored event is cleared only when the stored key matches: "other"
        // does not match "k", so the event stays, and then "k" matches, so it is cleared.
        m.screenKey = "other";
        queue.post(new DeferredRunnable(holder, null, "k", null, 6L, 0)).get();
        assertNotNull(m.screenEvent);
        m.screenKey = "k";
        queue.post(new DeferredRunnable(holder, null, "k", null, 7L, 0)).get();
        assertNull(m.screenEvent);
        // The same runnable that succeeded on the queue throws when run on the test thread.
        assertThrows(IllegalStateException.class, () -> new DeferredRunnable(holder, "Home", "k", "C", 5L, 0).run());
    }

    @Test
    public void deferredRunnableRecordsEventsAndLogsScreenViews() {
        List<Object> got = new ArrayList<>();
        EventSink sink = (origin, name, value, ts) -> got.addAll(Arrays.asList(origin, name, value, ts));
        // Kind 1 hands origin, name, value and timestamp to the sink in that order.
        new DeferredRunnable(sink, "app", "prop", 42, 7L, 1).run();
        assertEquals(Arrays.asList("app", "prop", 42, 7L), got);

        got.clear();
        ScreenTracker tracker = new ScreenTracker() {
            public void updateScreen(ScreenEvent previous, ScreenEvent screen, long ts, boolean manual, Bundle params) {
                got.addAll(Arrays.asList(previous, screen, ts, manual, params));
            }
        };
        Bundle in = new Bundle();
        in.putString("screen_name", "S");
        in.putString("screen_class", "C");
        in.putString("k", "v");
        ScreenEvent previous = new ScreenEvent(1L, "A", "a");
        ScreenEvent current = new ScreenEvent(2L, "B", "b");
        // Kind 2 passes both events, the timestamp and a manual flag of true, plus a copy of the
        // bundle without screen_name and screen_class, so only "k" is left.
        new DeferredRunnable(tracker, in, previous, current, 9L, 2).run();
        assertEquals(Arrays.asList(previous, current, 9L, true), got.subList(0, 4));
        Bundle params = (Bundle) got.get(4);
        assertEquals(Collections.singleton("k"), params.keySet());
        assertEquals("v", params.getString("k"));
    }

    @Test
    public void dynamiteTaskSendsMetadataOrDispatchesTheCollectionFlag() throws Exception {
        TaskQueue queue = new TaskQueue();
        MeasurementHost host = new MeasurementHost();
        host.databaseHelper = new DatabaseHelper(queue);
        host.databaseHelper.initialized = true;
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(host);
        List<Bundle> answers = Collections.synchronizedList(new ArrayList<>());
        Y_2 callback = answers::add;
        // Kind 0 needs an initialized DatabaseHelper on the host.
        queue.post(new DynamiteTask(service, callback, 0)).get();
        // Waiting for an empty task makes sure anything the first task queued behind itself has
        // also run before the answers are counted.
        queue.post(() -> { }).get();
        assertEquals(1, answers.size());
        // Passing true as the default means a missing "full" key would fail the check.
        assertFalse(answers.get(0).getBoolean("full", true));

        // Kind 1 throws while host.uploader is unset.
        assertThrows(IllegalStateException.class, () -> new DynamiteTask(service, callback, 1).run());
        host.uploader = new EventUploader();
        answers.clear();
        // A null flag answers enabled=false just like FALSE; only TRUE answers true.
        for (Boolean flag : new Boolean[] {null, Boolean.FALSE, Boolean.TRUE}) {
            host.collectionFlag = flag;
            new DynamiteTask(service, callback, 1).run();
        }
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(answers.get(0).getBoolean("enabled"),
                answers.get(1).getBoolean("enabled"), answers.get(2).getBoolean("enabled")));
    }

    @Test
    public void localeInitTaskInitializesOnce() {
        // The defaults are saved here and restored in finally because the task reads the
        // process-wide locale and zone.
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(Locale.US);
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            MeasurementHost host = new MeasurementHost();
            LocaleInitTask task = new LocaleInitTask(host);
            // Building the task registers one component on the host before initialize is called.
            assertEquals(1, host.componentCount);
            assertThrows(IllegalStateException.class, task::checkInitialized);
            task.initialize();
            task.checkInitialized();
            assertEquals(1, host.initializedCount.get());
            // Locale.US becomes "en-us", and Asia/Kolkata is UTC+5:30, so 5 × 60 + 30 = 330
            // minutes.
            assertEquals("en-us", task.localeKey);
            assertEquals(330L, task.utcOffsetMinutes);
            // A second initialize on the same task throws.
            assertThrows(IllegalStateException.class, task::initialize);

            InitializableTask retry = new InitializableTask(host) {
                public boolean doInitialize() { return true; }
            };
            // When doInitialize returns true, initialize can be called twice without throwing, and
            // initializedCount stays at the 1 from the locale task.
            retry.initialize();
            retry.initialize();
            assertEquals(2, host.componentCount);
            assertEquals(1, host.initializedCount.get());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void queryCallableChecksThenQueriesEntriesOrRecords() throws Exception {
        TaskQueue queue = new TaskQueue();
        ServiceClient client = new ServiceClient();
        // The two arrays hold the same strings but are distinct objects, and array equals is
        // identity, so the final list comparison shows which source each call queried.
        String[] entry = {"app", "o", "n"};
        String[] record = {"app", "o", "n"};
        client.entries.add(entry);
        client.records.add(record);
        ServiceHolder holder = new ServiceHolder(new AppMeasurementImpl(queue, client));
        // Kind 0 throws when called off the queue.
        assertThrows(IllegalStateException.class, () -> new QueryCallable(holder, "app", "o", "n", 0).call());
        // On the queue, kind 1 with an uninitialized client throws, and the future wraps that in
        // ExecutionException.
        ExecutionException notInitialized = assertThrows(ExecutionException.class,
                () -> queue.post(() -> new QueryCallable(holder, "app", "o", "n", 1).call()).get());
        assertTrue(notInitialized.getCause() instanceof IllegalStateException);

        client.initialized = true;
        List<Object> results = new ArrayList<>();
        queue.post(() -> {
            // Kinds 0 to 3 alternate between entries and records.
            for (int kind = 0; kind < 4; kind++) {
                results.add(((List) new QueryCallable(holder, "app", "o", "n", kind).call()).get(0));
            }
        }).get();
        assertEquals(Arrays.asList(entry, record, entry, record), results);
    }

    @Test
    public void schedulerRunsAfterTheDelayUnlessCancelled() {
        Context app = RuntimeEnvironment.getApplication();
        int[] runs = {0};
        // The stub host supplies only context, logger and clock; its API config and task queue are
        // null.
        ServiceHost host = new ServiceHost() {
            public config.ApiConfig getApiConfig() { return null; }
            public Context getContext() { return app; }
            public TaskQueue getTaskQueue() { return null; }
            public AppLogger getLogger() { return new AppLogger(); }
            public time.Clock getClock() { return new time.DefaultClock(); }
        };
        Scheduler scheduler = new Scheduler(host) {
            public void runTask() { runs[0]++; }
        };
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // A 1000 ms delay has not fired after 999 ms and fires after exactly one more millisecond.
        scheduler.schedule(1000L);
        main.idleFor(Duration.ofMillis(999));
        assertEquals(0, runs[0]);
        main.idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);

        scheduler.schedule(500L);
        // cancel drops the pending 500 ms post.
        scheduler.cancel();
        scheduler.schedule(500L);
        // After a negative delay, nothing runs within the next second even though a 500 ms post
        // was scheduled just before, and lastPostTime ends at 0.
        scheduler.schedule(-1L);
        main.idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs[0]);
        assertEquals(0L, scheduler.lastPostTime);

        TimedSession session = new TimedSession(new AppMeasurementImpl(null, null), "s");
        // The Robolectric clock does not move between construction and the check, so the start
        // time equals elapsedRealtime.
        assertEquals(SystemClock.elapsedRealtime(), session.startTime);
    }

    @Test
    public void listenerAdapterDismissesZipsAndForwards() {
        FiamManager manager = new FiamManager();
        Activity activity = new Activity();
        List<Object> got = new ArrayList<>();
        // One local class implements both interfaces so the manager's callback also receives the
        // dismiss type.
        class Callbacks implements FiamCallback, DismissHandler {
            public void onDismiss(DismissType type) { got.add(type); }
        }
        manager.attached = activity;
        manager.message = "message";
        manager.callback = new Callbacks();
        // Kind 0 dismiss reports AUTO and clears the attached activity, message and callback.
        new ListenerAdapter(new FiamContext(manager, activity), 0).dismiss();
        assertEquals(Collections.singletonList(DismissType.AUTO), got);
        assertNull(manager.attached);
        assertNull(manager.message);
        assertNull(manager.callback);

        ZipFunction exclaim = values -> ((Object[]) values)[0] + "!";
        // The zip function receives its input as an Object[], so "x" becomes "x!".
        assertEquals("x!", new ListenerAdapter(new ZipOperator(exclaim), 0).apply("x"));
        ZipFunction none = values -> null;
        // A null from the zip function is turned into a NullPointerException with a fixed message.
        NullPointerException npe = assertThrows(NullPointerException.class,
                () -> new ListenerAdapter(new ZipOperator(none), 0).apply("x"));
        assertEquals("The zipper returned a null value", npe.getMessage());

        got.clear();
        AppMeasurementImpl impl = new AppMeasurementImpl(null, null) {
            public void handleResponse(String source, int status, Throwable error, byte[] body, Map headers) {
                got.addAll(Arrays.asList(source, status, error, body, headers));
            }
        };
        Throwable error = new RuntimeException();
        byte[] body = new byte[1];
        // onResponse forwards all five arguments unchanged to handleResponse.
        new ListenerAdapter(impl, 0).onResponse("src", 204, error, body, Collections.emptyMap());
        assertEquals(Arrays.asList("src", 204, error, body, Collections.emptyMap()), got);

        EventBridge bridge = new EventBridge();
        Bundle bundle = new Bundle();
        bundle.putString("events", "e");
        // Only result code 1 hands the "events" string to the bridge; code 2 adds nothing.
        new ListenerAdapter(bridge, 0).onResult(1, bundle);
        new ListenerAdapter(bridge, 0).onResult(2, bundle);
        assertEquals(Collections.singletonList("e"), bridge.handled);
    }

    @Test
    public void listenerAdapterPrintsHeaderPairs() {
        ConstraintList headers = new ConstraintList();
        // Five entries form two complete name/value pairs and a trailing name.
        headers.namesAndValues.addAll(Arrays.asList("A", "1", "B", "2", "C"));
        ListenerAdapter adapter = new ListenerAdapter(headers, 3);
        headers.namesAndValues.add("3");
        // Only the A and B pairs are printed, each as "name: value" plus a newline, even though a
        // value for C is added after the adapter is built.
        assertEquals("A: 1\nB: 2\n", adapter.toString());
        // With kind 1 the adapter falls back to the default Object text of class name, "@" and
        // hash.
        assertTrue(new ListenerAdapter("x", 1).toString().startsWith(ListenerAdapter.class.getName() + "@"));
    }

    @Test
    public void listenerAdapterHandsUncaughtExceptionsToTheWorker() throws Exception {
        CrashHandler handler = new CrashHandler();
        ListenerAdapter adapter = new ListenerAdapter(handler, 0);
        // An uncaught exception produces one report that contains its message.
        adapter.handleUncaught(new ie(), Thread.currentThread(), new RuntimeException("boom"));
        assertEquals(1, handler.reports.size());
        assertTrue(handler.reports.get(0).contains("boom"));

        CountDownLatch release = new CountDownLatch(1);
        // This task occupies the handler's worker until the latch is released.
        handler.worker.submit(() -> {
            release.await();
            return null;
        });
        // With the wait cut to 50 ms, the second report times out behind the blocked task and is
        // never added; finally restores 4000 ms and unblocks the worker.
        TaskAwaiter.timeoutMillis = 50L;
        try {
            adapter.handleUncaught(new ie(), Thread.currentThread(), new RuntimeException("late"));
            assertEquals(1, handler.reports.size());
        } finally {
            TaskAwaiter.timeoutMillis = 4000L;
            release.countDown();
        }
    }
}
