// Stand-in for R8's name of kotlin.text.StringsKt (merged): d0 = isBlank, E0(n, s) = take(s, n), S = contains,
// F0 = toBooleanStrictOrNull, G0 = trim, B0 = substringBefore, b0 = indexOf$default, s0 = split$default.
// i0(n, s) is chosen padStart(s, n, '0') from its call sites (two-digit month and day of a date).
package w6;

import java.util.List;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    public static boolean d0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String E0(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean S(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static String i0(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    public static Boolean F0(String s) {
        return StringsKt.toBooleanStrictOrNull(s);
    }

    public static Boolean toBooleanStrictOrNull(String s) {
        return StringsKt.toBooleanStrictOrNull(s);
    }

    public static CharSequence G0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String B0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static int b0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static List<String> s0(CharSequence s, String[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
