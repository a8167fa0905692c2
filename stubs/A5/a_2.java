// Stand-in for R8's outline holder A5.a_2: c = a PathBuilder after moveTo, e/p = composer group closes (q) then
// startReplaceGroup + rememberedValue, g = pre + int + suf, h = a random UUID string (checked not null).
package A5;

import M.q_2;
import java.util.UUID;

public final class a_2 {
    private a_2() {}

    public static U_2 c(float x, float y) {
        U_2 path = new U_2(5, false);
        path.k(x, y);
        return path;
    }

    public static Object e(Object composer, boolean node, int key) {
        q_2 c = (q_2) composer;
        c.q(node);
        c.V(key);
        return c.L();
    }

    public static void p(Object composer, boolean first, boolean second, boolean third) {
        q_2 c = (q_2) composer;
        c.q(first);
        c.q(second);
        c.q(third);
    }

    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String h(String message) {
        String id = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, message);
        return id;
    }
}
