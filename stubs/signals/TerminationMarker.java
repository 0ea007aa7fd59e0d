// Stand-in for RxJava's termination marker: a Throwable that only marks completion.
package signals;

public final class TerminationMarker extends Throwable {
    public TerminationMarker() {
        super("No further exceptions", null, false, false);
    }
}
