// Stand-in for R8's outlined tail of a Kotlin data class toString(): appends the last value and the closing text to the builder.
package format;

public final class FormatUtils {
    private FormatUtils() {}

    public static String appendAndBuild(StringBuilder builder, int value, String end) { return builder.append(value).append(end).toString(); }
}
