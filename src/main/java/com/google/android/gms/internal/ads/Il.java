/*
 * F1 returns field d of the Hl passed at construction, read again on each call.
 */
package com.google.android.gms.internal.ads;

public final class Il implements rI {
    public final Hl a;

    public Il(Hl holder) {
        this.a = holder;
    }

    @Override
    public final Object F1() {
        return this.a.d;
    }
}
