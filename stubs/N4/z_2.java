// Stand-in for R8's name of kotlin.collections.EmptySet: z_2.m is the real empty set (emptySet()).
package N4;

public final class z_2 {
    public static final java.util.Set m = kotlin.collections.SetsKt.emptySet();

    private z_2() {}
}
