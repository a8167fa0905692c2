// Stand-in for a descriptive alias of R8's id outline A5.a_2.h: generateId(message) = UUID.randomUUID().toString(), null-checked with message.
package util;

public final class FormatUtils {
    private FormatUtils() {}

    public static String generateId(String message) {
        return A5.a_2.h(message);
    }
}
