// Stand-in for a settable future's "cancelled" result.
package app.futures;

public final class CancellationMarker {
}
