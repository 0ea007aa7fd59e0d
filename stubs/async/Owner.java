// Stand-in for a coroutine job: active until cancelled; runs its cancel handlers once.
package async;

import java.util.ArrayList;
import java.util.List;

public class Owner {
    private boolean active = true;
    private final List<Runnable> cancelHandlers = new ArrayList<>();

    public synchronized boolean isActive() {
        return active;
    }

    public void invokeOnCancel(Runnable handler) {
        synchronized (this) {
            if (active) {
                cancelHandlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    public void cancel() {
        List<Runnable> handlers;
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }
}
