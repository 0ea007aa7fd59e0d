// Stand-in for the mediation listener: forwards adapter events to its remote listener c.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class kv implements v2.q_2, v2.t_2 {
    public Object c;
    public Object d;
    public Object f;

    /** Failed to load. */
    public void q(j2.m_2 error) {
        t2.g_2.b("Adapter failed to load: " + error.b);
    }

    /** Closed. */
    public void j() {
        try {
            ((Cb) c).b();
        } catch (RemoteException e) {
            t2.g_2.i("Could not call remote method.", e);
        }
    }

    /** Opened. */
    public void w() {
        try {
            ((Cb) c).S0();
        } catch (RemoteException e) {
            t2.g_2.i("Could not call remote method.", e);
        }
    }
}
