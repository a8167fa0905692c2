// Stand-in for R8's outlined String step of a Kotlin data class hashCode(): (hash + value.hashCode()) * multiplier.
package app.format;

public final class FormatUtils {
    private FormatUtils() {}

    /** (hash + the string's hash) * multiplier */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
