// Stand-in for a Play services ads no-op helper: u(Object) takes a value and does nothing.
package com.google.android.gms.internal.ads;

public final class rw {
    public static void u(Object value) {
    }
}
