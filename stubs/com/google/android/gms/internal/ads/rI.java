// Stand-in for a Play services ads provider interface: F1() gives the value.
package com.google.android.gms.internal.ads;

public interface rI {
    Object F1();
}
