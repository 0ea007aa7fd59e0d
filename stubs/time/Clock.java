// Stand-in for the measurement clock type.
package time;

public interface Clock {
}
