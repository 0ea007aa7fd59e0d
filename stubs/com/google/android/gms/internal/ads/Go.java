// Stand-in for the mediation load-failure sink: turns a load error into a reported code.
package com.google.android.gms.internal.ads;

public class Go {
    public static Object h4(j2.m_2 error) {
        return error.b;
    }

    public void i4(Object error, String label) {
        t2.g_2.b(label + " failed: " + error);
    }
}
