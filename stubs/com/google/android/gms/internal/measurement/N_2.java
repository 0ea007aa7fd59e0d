// Stand-in for two small library pieces under one name: Play Billing's params builder (b = product type or purchase token) and Play Core's logger (b = the message prefix).
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.Locale;

public final class N_2 {
    public String b;

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }

    public static String b(String prefix, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix == null ? message : prefix + " : " + message;
    }
}
