// Stand-in for WorkManager's log tags: tags with the work prefix.
package future;

public final class Tags {
    public static String tag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
