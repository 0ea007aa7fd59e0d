// Stand-in for the measurement client: runs its event tasks, keeping each event in memory and in the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class k0_2 {
    /** Logged events: name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    /** Runs a measurement task. */
    public void f(Object task) {
        ((Runnable) task).run();
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        events.add(new Pair<>(name, params));
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
