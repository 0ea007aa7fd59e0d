// Stand-in for Firebase Messaging's notification parameters: reads the notification keys (gcm.n.* or gcm.notification.*) of a message bundle.
package payload;

import android.os.Bundle;

public class MessageParser {
    private final Bundle bundle;

    public MessageParser(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the message is marked as a notification or holds a notification title or body. */
    public static boolean hasNotificationPayload(Bundle bundle) {
        MessageParser parser = new MessageParser(bundle);
        return "1".equals(parser.getString("e")) || parser.getString("title") != null || parser.getString("body") != null;
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
