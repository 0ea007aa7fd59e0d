// Stand-in for a Play services ads holder: d holds the current value.
package com.google.android.gms.internal.ads;

public class Hl {
    public Object d;
}
