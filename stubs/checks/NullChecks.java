// Stand-in for RxJava's ObjectHelper: null checks with a message.
package checks;

public final class NullChecks {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
