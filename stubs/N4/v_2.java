// Stand-in for R8's name of kotlin.collections.CollectionsKt__MutableCollectionsKt: v0 is chosen removeLast
// from its one call site (a map action that takes the last drawn point off the list, then redraws).
package N4;

import java.util.List;

public final class v_2 {
    private v_2() {}

    public static Object v0(List<?> list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
