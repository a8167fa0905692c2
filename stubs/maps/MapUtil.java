// Stand-in for a descriptive alias of kotlin.collections.MapsKt: mapOf(pairs...) calls the real mapOf.
package maps;

public final class MapUtil {
    private MapUtil() {}

    public static java.util.Map mapOf(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
