// Stand-in for Play Billing's internal checks: the first n elements must not be null.
package com.google.android.gms.internal.play_billing;

public final class J_2 {
    public static void a(int n, Object[] elements) {
        for (int i = 0; i < n; i++) {
            if (elements[i] == null) throw new NullPointerException("at index " + i);
        }
    }
}
