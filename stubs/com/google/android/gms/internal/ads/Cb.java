// Stand-in for the mediation adapter listener binder: the remote calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Cb {
    void b() throws RemoteException;

    void J1() throws RemoteException;

    void S0() throws RemoteException;

    void h() throws RemoteException;
}
