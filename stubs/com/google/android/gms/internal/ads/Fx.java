// Stand-in for the Play services handler: a Handler on the given looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Fx extends Handler {
    public Fx(Looper looper, int kind) {
        super(looper);
    }
}
