// Stand-in for the measurement default clock, which reads the system clocks.
package time;

public class DefaultClock implements Clock {
}
