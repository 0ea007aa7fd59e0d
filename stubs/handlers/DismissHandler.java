// Stand-in for the in-app message dismiss listener.
package handlers;

import inapp.DismissType;

public interface DismissHandler {
    void onDismiss(DismissType type);
}
