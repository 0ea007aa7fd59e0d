// Stand-in for WorkManager's log tags (constraints tracker): tags with the work prefix.
package logging;

public final class LogTags {
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
