// Stand-in for an AppLovin internal task: its static hop delivers a result to a listener.
package com.applovin.impl;

import android.util.Log;

import java.util.List;

public class ma {
    public static void b(ma task, la listener, Object result, List extras) {
        task.deliver(listener, result, extras);
    }

    public void deliver(la listener, Object result, List extras) {
        Log.d("AppLovinSdk", "Delivering " + result + " to " + listener);
    }
}
