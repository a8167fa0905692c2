// Stand-in for a descriptive alias of R8's string-concat outline holder (A5.a_2): concat/j build the message the call sites spell out.
package A5;

public final class FormatUtils {
    private FormatUtils() {}

    /** prefix + first + middle + second, as a builder (the callers call toString()) */
    public static StringBuilder concat(int first, int second, String prefix, String middle) {
        return new StringBuilder(prefix).append(first).append(middle).append(second);
    }

    /** builder.append(value).append(suffix).toString() (data-class toString tail) */
    public static String j(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
