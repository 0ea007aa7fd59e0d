// Stand-in for the phenotype flag holder's static instance.
package com.google.android.gms.internal.measurement;

import flags.FlagHolder;

public final class a2_2 {
    public static final FlagHolder a = new FlagHolder();
}
