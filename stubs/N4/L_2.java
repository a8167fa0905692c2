// Stand-in for R8's name of kotlin.collections.SetsKt: N = plus(set, element), Q = minus(set, element).
package N4;

import java.util.Set;

import kotlin.collections.SetsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class L_2 {
    private L_2() {}

    public static Set N(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set Q(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
