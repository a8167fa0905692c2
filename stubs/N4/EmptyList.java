// Stand-in for a descriptive alias of kotlin.collections.EmptyList (N4.x_2): m and INSTANCE are the real empty list.
package N4;

public final class EmptyList {
    public static final java.util.List m = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List INSTANCE = m;

    private EmptyList() {}
}
