/*
 * A Launcher that records a launch contract, a string key, a callback and an int request code, all
 * fixed at construction.
 */
package app.result;

import launch.Launcher;
import results.ResultCallback;

public final class LaunchRequest extends Launcher {
    public final LaunchContract contract;
    public final String key;
    public final ResultCallback options;
    public final int requestCode;

    public LaunchRequest(LaunchContract contract, String key, ResultCallback options, int requestCode) {
        this.requestCode = requestCode;
        this.contract = contract;
        this.key = key;
        this.options = options;
    }
}
