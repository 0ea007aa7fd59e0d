// Stand-in for the transport's sequential executor: runs tasks one at a time, in order, on an underlying executor.
package concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import executors.ExecutorHolder;

public class SequentialExecutor implements ExecutorHolder, Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
