// Stand-in for R8's outlined step of a Kotlin data class hashCode(): (hash + value.hashCode()) * multiplier.
package app.session;

public final class HashUtils {
    private HashUtils() {}

    public static int combine(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }
}
