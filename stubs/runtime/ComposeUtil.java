// Stand-in for the alias runtime.ComposeUtil of runtime functions (mutableStateOf, mutableIntStateOf, updateChangedFlags = M.d).
package runtime;

public final class ComposeUtil {
    private ComposeUtil() {}
    public static app.compose.MutableState<Object> mutableStateOf(Object value, Object policy) { return M.d.P(value, policy); }
    public static M.k0_2 mutableIntStateOf(int value) { return M.d.N(value); }
    public static int updateChangedFlags(int flags) { return M.d.c0(flags); }
}
