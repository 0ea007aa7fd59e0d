// Stand-in for the ads listener set: applies one event functor to every listener in the set.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Set;

public class UG {
    public final Set set;

    public UG(Set set) {
        this.set = set;
    }

    public final void c1(Ak functor) {
        for (Object listener : new ArrayList(set)) {
            functor.a(listener);
        }
    }

    /** A listener of ads events. */
    public interface Listener {
        void onAdEvent(int event);
    }
}
