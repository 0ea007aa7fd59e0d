// Stand-in for the reactive null checks.
package helpers;

public final class ObjectChecks {
    public static Object requireNonNull(Object value, String message) {
        return checks.NullChecks.requireNonNull(value, message);
    }
}
