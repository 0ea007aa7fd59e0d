// Stand-in for an ads event functor: hands its event kind to a listener.
package com.google.android.gms.internal.ads;

public class Ak {
    public final int kind;

    public Ak(int kind) {
        this.kind = kind;
    }

    public void a(Object listener) {
        ((UG.Listener) listener).onAdEvent(kind);
    }
}
