// Stand-in for WorkManager's clock (system time).
package app.future;

public class Clock {
}
