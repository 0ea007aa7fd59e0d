// Stand-in for the Kotlin string-concatenation helpers.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String of(String first, String second) {
        return first + second;
    }

    /** Appends both to builder and returns its text. */
    public static String build(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
