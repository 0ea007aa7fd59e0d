// Stand-in for the crash reporter's settings provider type.
package com.google.android.gms.internal.ads;

public class ie {
}
