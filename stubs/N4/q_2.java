// Stand-in for R8's name of kotlin.collections.CollectionsKt (merged): H0 = first, Q0 = last, m1 = toList,
// r1 = toSet, i1 = take, o1 = toMutableList, g1 = sorted, C0 = distinct, h1 = sortedWith, t1 = zip,
// O0 = joinToString$default. E0(list) is chosen dropLast(list, 1) from its call site (drops a closing point).
package N4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class q_2 {
    private q_2() {}

    public static Object H0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object Q0(List list) {
        return CollectionsKt.last(list);
    }

    public static List m1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set r1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List i1(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static ArrayList o1(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static List g1(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List C0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List h1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List t1(Iterable iterable, Iterable other) {
        return CollectionsKt.zip(iterable, other);
    }

    public static List E0(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    public static String O0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
