// Stand-in for a descriptive alias of R8's string-concat outline holder (A5.a_2): appendAndClose = A5.FormatUtils.j.
package strings;

public final class FormatUtils {
    private FormatUtils() {}

    /** builder.append(value).append(suffix).toString() */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        return A5.FormatUtils.j(builder, value, suffix);
    }
}
