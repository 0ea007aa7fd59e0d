// Stand-in for the mediation custom template ad.
package com.google.android.gms.internal.ads;

public class B9 {
}
