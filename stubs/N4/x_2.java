// Stand-in for R8's name of kotlin.collections.EmptyList: x_2.m is the real empty list (emptyList()).
package N4;

public final class x_2 {
    public static final java.util.List m = kotlin.collections.CollectionsKt.emptyList();

    private x_2() {}
}
