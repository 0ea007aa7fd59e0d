/*
 * Base class for delayed work that posts a TaskWrapper to a Handler on the main looper. All
 * Scheduler instances share that Handler through a static field, which is created lazily the first
 * time it is needed. schedule() always cancels first, so each instance has at most one pending
 * post of its runnable. lastPostTime holds the wall-clock time of the latest post, or 0 after a
 * cancel.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.internal.ads.Fx;

import time.DefaultClock;
import util.Checks;
import workers.TaskWrapper;

public abstract class Scheduler {
    public final ServiceHost owner;
    public final TaskWrapper runnable;
    /**
     * 0 means nothing is pending from this scheduler's point of view.
     */
    public volatile long lastPostTime;
    public static volatile Fx handler;

    public Scheduler(ServiceHost owner) {
        Checks.checkNotNull(owner);
        this.owner = owner;
        this.runnable = new TaskWrapper(this, owner, 4);
    }

    public abstract void runTask();

    public final void cancel() {
        this.lastPostTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delay) {
        // A negative delay only cancels, so schedule(-1) leaves lastPostTime at 0 and posts
        // nothing.
        this.cancel();
        if (delay >= 0L) {
            ((DefaultClock) this.owner.getClock()).getClass();
            this.lastPostTime = System.currentTimeMillis();
            if (!this.getHandler().postDelayed(this.runnable, delay)) {
                // A false return from postDelayed is logged together with the delay, and
                // lastPostTime keeps the time that was just set.
                owner.getLogger().failures.log(delay, "Failed to schedule delayed post. time");
            }

        }
    }

    public final Handler getHandler() {
        if (handler != null) {
            return Scheduler.handler;
        } else {
            // Lazily creates the shared main-looper handler once.
            synchronized (Scheduler.class) {
                // Checked again under the lock so two threads cannot each create a Handler.
                if (Scheduler.handler == null) {
                    Scheduler.handler = new Fx(this.owner.getContext().getMainLooper(), 1);
                }

                return Scheduler.handler;
            }
        }
    }
}
