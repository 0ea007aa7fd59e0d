// Stand-in for the phenotype storage check: device-protected storage exists from API 24.
package com.google.android.gms.internal.measurement;

import android.os.Build;

public final class T1_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
