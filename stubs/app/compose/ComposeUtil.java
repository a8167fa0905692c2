// Stand-in for the alias app.compose.ComposeUtil of the runtime's Updater.set (= M.d.Y).
package app.compose;

public final class ComposeUtil {
    private ComposeUtil() {}
    public static void set(Object composer, Object setter, Object value) { M.d.Y(composer, setter, value); }
}
