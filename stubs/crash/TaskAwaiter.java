// Stand-in for the crash reporter's task wait: blocks until the task is done, at most timeoutMillis, even on the main thread.
package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    public static long timeoutMillis = 4000L;

    public static Object await(Task task) throws InterruptedException, TimeoutException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!task.isComplete()) {
            if (System.currentTimeMillis() >= end) {
                throw new TimeoutException();
            }
            Thread.sleep(5L);
        }
        return task.getResult();
    }
}
