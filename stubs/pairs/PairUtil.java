// Stand-in for a descriptive alias of kotlin.TuplesKt: pair(a, b) = a to b, the real kotlin.Pair.
package pairs;

public final class PairUtil {
    private PairUtil() {}

    public static kotlin.Pair pair(Object first, Object second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
