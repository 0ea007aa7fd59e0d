// Stand-in for WorkManager's logger: tags with the work prefix.
package app.future;

public class Logger {
    public static String tagWithPrefix(String tag) {
        return future.Tags.tag(tag);
    }
}
