// Stand-in for the alias M.ComposeUtil of the runtime's updateChangedFlags (= M.d.c0).
package M;

public final class ComposeUtil {
    private ComposeUtil() {}
    public static int updateChangedFlags(int flags) { return d.c0(flags); }
}
