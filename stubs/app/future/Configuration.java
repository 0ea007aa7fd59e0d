// Stand-in for WorkManager's configuration: clock and scheduler slot limit.
package app.future;

public class Configuration {
    public final Clock clock = new Clock();
    public final int schedulerLimit;

    public Configuration(int schedulerLimit) {
        this.schedulerLimit = schedulerLimit;
    }
}
