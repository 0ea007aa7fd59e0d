// Stand-in for WorkManager's constraints tracker: emits each change of state to its observers.
package work.constraints;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ConstraintsTracker {
    public final List<Consumer<ConstraintsState>> observers = new CopyOnWriteArrayList<>();
    private ConstraintsState state;

    public void update(ConstraintsState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (Consumer<ConstraintsState> observer : observers) {
            observer.accept(newState);
        }
    }
}
