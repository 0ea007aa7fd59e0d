// Stand-in for the measurement uploader: answers a callback with whether collection is on.
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Y_2;

public class EventUploader {
    public void dispatch(Y_2 callback, boolean collectionEnabled) {
        Bundle result = new Bundle();
        result.putBoolean("enabled", collectionEnabled);
        callback.a(result);
    }
}
