// Stand-in for R8's name of kotlin.collections.ArraysKt (merged): S0 = toSet (what setOf(vararg) runs),
// C0 = arrayListOf(vararg), T0 = zip.
package N4;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    public static Set S0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static ArrayList C0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List T0(Object[] array, Object[] other) {
        return ArraysKt.zip(array, other);
    }
}
