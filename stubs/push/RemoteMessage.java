// Stand-in for Firebase Messaging's RemoteMessage: the message's data bundle, its notification part once parsed, and its data fields once collected.
package push;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.ads.Dk;

public class RemoteMessage {
    public final Bundle bundle;
    public Dk notification;
    public SimpleArrayMap fields;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
