/*
 * Packs up to four untyped arguments and a kind code into one Runnable, so a call can be built now
 * and run later on whatever thread executes it. run casts the arguments back according to kind.
 * Kind 0 cancels a work spec on every scheduler and reschedules eligible work, 1 through 6 forward
 * to static helpers of the AppLovin SDK, and any other kind hands an event to a transport backend.
 * Arguments must match the classes their kind casts them to, or run throws ClassCastException.
 */
package app.work;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.d5_2;
import com.applovin.impl.gc;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb;
import com.applovin.sdk.AppLovinAd;

import model.Settings;
import app.future.Configuration;
import scheduling.DefaultScheduler;
import transport.TransportContext;
import transport.EventPayload;
import results.TaskCallback;
import backends.TransportBackend;
import delivery.BackendImpl;
import executors.ExecutorHolder;
import concurrent.SequentialExecutor;
import tasks.DeferredTask;

import java.util.List;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    // Selects which call run() forwards the four arguments to.
    public final int kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Fixes kind to 3, which passes the arguments to ma.b in the same order they are given here.
     */
    public TaskRunnable(ma arg1, la arg2, Object arg3, List arg4) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Object fourth = this.arg4;
        switch (kind) {
            case 0:
                List<Scheduler> list = (List) fourth;
                Settings workSpec = (Settings) first;
                Configuration configuration = (Configuration) second;
                WorkDatabase workDatabase = (WorkDatabase) third;
                // Every scheduler cancels the spec by id before scheduleWork reads and hands out
                // eligible work again.
                for (Scheduler scheduler : list) {
                    scheduler.cancel(workSpec.id);
                }
                SchedulerHelper.scheduleWork(configuration, workDatabase, list);
                return;
            case 1:
                d5_2.c((d5_2) fourth, (com.applovin.impl.adview.a_2) first, (Activity) second, (String) third);
                return;
            case 2:
                gc.R((AppLovinAdViewEventListener) fourth, (AppLovinAd) first, (AppLovinAdView) second, (AppLovinAdViewDisplayErrorCode) third);
                return;
            case 3:
                ma.b((ma) first, (la) second, third, (List) fourth);
                return;
            case 4:
                ImageViewUtils.d((com.applovin.impl.sdk.j_2) fourth, (String) first, (ImageView) second, (Uri) third);
                return;
            case 5:
                tb helper = (tb) fourth;
                ViewGroup viewGroup = (ViewGroup) first;
                Context context = (Context) second;
                AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver) third;
                // The helper takes the context and observer ahead of the view group, unlike the
                // field order used to carry them.
                tb.b(helper, context, appLovinFullscreenAdViewObserver, viewGroup);
                return;
            case 6:
                com.applovin.impl.v_2.a((com.applovin.impl.v_2) fourth, (com.applovin.impl.v_2.b_2) first, (String) second, (String) third);
                return;
            default:
                DefaultScheduler defaultScheduler = (DefaultScheduler) fourth;
                TransportContext transportContext = (TransportContext) first;
                TaskCallback taskCallback = (TaskCallback) second;
                EventPayload eventPayload = (EventPayload) third;
                Logger logger = DefaultScheduler.logger;
                Logger logger2 = DefaultScheduler.logger;
                try {
                    defaultScheduler.getClass();
                    // Backends are looked up by the context's backend name. An unregistered name
                    // is reported to the callback as an IllegalArgumentException, and nothing is
                    // queued.
                    TransportBackend transportBackend = defaultScheduler.backendRegistry.get(transportContext.backendName);
                    if (transportBackend == null) {
                        String message = "Transport backend '" + transportContext.backendName + "' is not registered";
                        logger2.warning(message);
                        taskCallback.onResult(new IllegalArgumentException(message));
                        return;
                    } else {
                        EventPayload prepared = ((BackendImpl) transportBackend).prepare(eventPayload);
                        ExecutorHolder executorHolder = defaultScheduler.executor;
                        // The prepared payload is queued on the sequential executor, and
                        // onResult(null) fires as soon as it is queued, without waiting for the
                        // deferred task to run.
                        DeferredTask deferredTask = new DeferredTask(defaultScheduler, transportContext, prepared, 1);
                        ((SequentialExecutor) executorHolder).execute(deferredTask);
                        taskCallback.onResult(null);
                        return;
                    }
                } catch (Exception e) {
                    logger2.warning("Error scheduling event " + e.getMessage());
                    taskCallback.onResult(e);
                    return;
                }
        }
    }

    /**
     * Parameter order differs from field order: the first argument lands in arg4, and the next
     * three fill arg1 to arg3. For kind 0, that means the scheduler list, work spec, configuration
     * and database.
     */
    public TaskRunnable(Object arg4, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
