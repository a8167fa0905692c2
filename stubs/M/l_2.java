// Stand-in for R8's name of androidx.compose.runtime.Composer.Companion: a = Composer.Empty, the real sentinel.
package M;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
    private l_2() {}
}
