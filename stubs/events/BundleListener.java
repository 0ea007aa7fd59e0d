// Stand-in for the analytics-connector result callback.
package events;

import android.os.Bundle;

public interface BundleListener {
    void onResult(int code, Bundle bundle);
}
