// Stand-in for R8's outlined step of a Kotlin data class hashCode(): (hash + value.hashCode()) * multiplier.
package app.session;

public final class HashUtils {
    private HashUtils() {}

    public static int combine(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }

    /** the same step as LayerDef.hashCode calls it */
    public static int mixInt(int value, int hash, int multiplier) { return combine(value, hash, multiplier); }
}
