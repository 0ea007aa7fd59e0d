// Stand-in for Firebase in-app messaging's display: shows one message view and removes it on dismiss.
package app.inapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class InAppMessageDisplay {
    public Object callbacks;
    public Object currentMessage;
    /** The view of the shown message, if any. */
    public View messageView;

    public void dismiss(Activity activity) {
        if (messageView != null && messageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) messageView.getParent()).removeView(messageView);
        }
        messageView = null;
    }
}
