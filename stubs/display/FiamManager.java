// Stand-in for the in-app message display manager: the shown message, its callback and the activity it is attached to.
package display;

import android.app.Activity;

import inapp.FiamCallback;

public class FiamManager {
    public Object message;
    public FiamCallback callback;
    public Activity attached;

    public void detach(Activity activity) {
        if (attached == activity) {
            attached = null;
        }
    }
}
