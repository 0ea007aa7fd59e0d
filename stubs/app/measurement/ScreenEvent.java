// Stand-in for the measurement screen record: when, which class and which screen name.
package app.measurement;

public class ScreenEvent {
    public final long timestamp;
    public final String screenClass;
    public final String screenName;

    public ScreenEvent(long timestamp, String screenClass, String screenName) {
        this.timestamp = timestamp;
        this.screenClass = screenClass;
        this.screenName = screenName;
    }
}
