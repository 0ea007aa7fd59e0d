// Stand-in for the measurement event sink: records a user property or event value.
package app.measurement;

public interface EventSink {
    void record(String origin, String name, Object value, long timestamp);
}
