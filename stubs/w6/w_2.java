// Stand-in for R8's name of kotlin.text.StringsKt (merged): P = startsWith, Q = toIntOrNull, L(n, s) = repeat(s, n).
package w6;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {}

    public static boolean P(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer Q(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static String L(int n, CharSequence s) {
        return StringsKt.repeat(s, n);
    }
}
