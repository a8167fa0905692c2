// Stand-in for a descriptive alias of kotlin.collections.EmptySet (N4.z_2): m is the real empty set.
package N4;

public final class EmptySet {
    public static final java.util.Set m = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {}
}
