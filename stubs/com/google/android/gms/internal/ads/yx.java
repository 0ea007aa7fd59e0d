// Stand-in for the ads Clearcut logger: b says whether logging is on, a builds and sends one log event.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class yx {
    public LogEvent a;
    public boolean b;

    /** The remote log event: payload, event code, extra code, mark ready, then send. */
    public interface LogEvent {
        void X2(byte[] payload) throws RemoteException;

        void D(int eventCode) throws RemoteException;

        void n(int extraCode) throws RemoteException;

        void i1() throws RemoteException;

        void b() throws RemoteException;
    }
}
