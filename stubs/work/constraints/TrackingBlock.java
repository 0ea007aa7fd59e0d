// Stand-in for the tracking coroutine body: hands each state the tracker emits to the listener until the job is cancelled.
package work.constraints;

import java.util.function.Consumer;

import async.Owner;
import model.Settings;

public class TrackingBlock {
    public final ConstraintsTracker tracker;
    public final Settings spec;
    public final WorkConstraintsListener listener;

    public TrackingBlock(ConstraintsTracker tracker, Settings spec, WorkConstraintsListener listener, Object continuation) {
        this.tracker = tracker;
        this.spec = spec;
        this.listener = listener;
    }

    public void invoke(Owner job) {
        Consumer<ConstraintsState> observer = state -> listener.onConstraintsChanged(spec, state);
        tracker.observers.add(observer);
        job.invokeOnCancel(() -> tracker.observers.remove(observer));
    }
}
