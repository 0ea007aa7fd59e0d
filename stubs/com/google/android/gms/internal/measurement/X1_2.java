// Stand-in for the Play in-app review manager: holds the review client; launching the flow shows nothing here.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class X1_2 {
    public final Object c;

    public X1_2(Object client) {
        this.c = client;
    }

    /** Launches the review flow for the review info; no review sheet exists here, so it ends at once. */
    public Task<Void> a(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }
}
