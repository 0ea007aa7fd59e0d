// Stand-in for the phenotype override reader: makes the flag-override provider for a context.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import providers.Provider;

public final class P_2 {
    public static Provider b(Context context) {
        return new Provider(context);
    }
}
