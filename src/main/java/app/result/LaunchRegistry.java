/*
 * Pairs a Lifecycle with a mutable list of pending launches that starts out empty.
 */
package app.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LaunchRegistry {
    public final Lifecycle lifecycle;
    public final ArrayList pendingLaunches;

    public LaunchRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.pendingLaunches = new ArrayList<>();
    }
}
