// Stand-in for the mediation custom template ad: a type only.
package com.google.android.gms.internal.ads;

public class B9 {
}
