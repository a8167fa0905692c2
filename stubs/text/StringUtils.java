// Stand-in for a descriptive alias of kotlin.text.StringsKt: isBlank calls the real one.
package text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
