// Stand-in for R8's name of okhttp's internal Util: d = the UTC time zone, b = closeQuietly (closes, and drops a
// checked exception from close; a RuntimeException still goes up).
package f7;

import java.io.Closeable;
import java.util.TimeZone;

public final class c_2 {
    public static final TimeZone d = TimeZone.getTimeZone("GMT");

    private c_2() {}

    public static void b(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
