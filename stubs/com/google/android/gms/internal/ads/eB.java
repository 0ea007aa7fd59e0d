// Stand-in for the in-app messaging logger: debug log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class eB {
    public static void n(String message) {
        Log.d("FIAM.Display", message);
    }
}
