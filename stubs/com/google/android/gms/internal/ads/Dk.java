// Stand-in for Firebase Messaging's RemoteMessage.Notification: b is the body, c the title.
package com.google.android.gms.internal.ads;

import payload.MessageParser;

public class Dk {
    public final String b;
    public final String c;

    public Dk(MessageParser parser) {
        b = parser.getString("body");
        c = parser.getString("title");
    }
}
