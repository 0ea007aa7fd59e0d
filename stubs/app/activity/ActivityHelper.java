// Stand-in for ActivityCompat.requestPermissions: asks the user for permissions.
package app.activity;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
