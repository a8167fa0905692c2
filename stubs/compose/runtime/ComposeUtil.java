// Stand-in for the alias compose.runtime.ComposeUtil of the runtime's updateChangedFlags (= M.d.c0).
package compose.runtime;

public final class ComposeUtil {
    private ComposeUtil() {}
    public static int updateChangedFlags(int flags) { return M.d.c0(flags); }
}
