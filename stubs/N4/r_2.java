// Stand-in for R8's name of kotlin.collections.CollectionsKt__IterablesKt: l0 = collectionSizeOrDefault.
package N4;

public final class r_2 {
    private r_2() {}

    public static int l0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
