// Stand-in for Firebase in-app messaging display callbacks: hears how a message was dismissed.
package app.events;

import app.messaging.DismissType;

public interface DisplayEventHandler {
    void onDismissed(DismissType dismissType);
}
