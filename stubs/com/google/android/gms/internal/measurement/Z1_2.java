// Stand-in for the phenotype provider cache: the provider built once per process.
package com.google.android.gms.internal.measurement;

import providers.Provider;

public final class Z1_2 {
    public static volatile Provider a;
}
