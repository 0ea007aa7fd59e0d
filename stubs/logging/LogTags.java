// Stand-in for WorkManager's log tags (constraints tracker): tags with the work prefix.
package logging;

public final class LogTags {
    public static String tagWithPrefix(String tag) {
        return future.Tags.tag(tag);
    }
}
