// Stand-in for the crash reporter's uncaught-exception controller: its background worker and the reports written.
package crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashHandler {
    public final BackgroundWorker worker = new BackgroundWorker();
    public final List<String> reports = new CopyOnWriteArrayList<>();
}
