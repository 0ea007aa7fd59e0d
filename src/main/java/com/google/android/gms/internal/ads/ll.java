/*
 * Hands its set to UG; i() calls c1 with a new Ak(13) under this object's lock.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends UG {
    public ll(Set set) {
        super(set);
    }

    public final synchronized void i() {
        c1(new Ak(13));
    }
}
