// Stand-in for RxJava's ExceptionHelper: the one termination marker.
package signals;

public final class Terminations {
    public static final TerminationMarker TERMINATED = new TerminationMarker();
}
