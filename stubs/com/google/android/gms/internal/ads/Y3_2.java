// Stand-in for a Play services ads holder type: a type only.
package com.google.android.gms.internal.ads;

public class Y3_2 {
}
