// Stand-in for a descriptive alias of kotlin.text.StringsKt: isBlank.
package w6;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
