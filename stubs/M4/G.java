// Stand-in for R8's name of kotlin.Unit: G.a is the real Unit.INSTANCE.
package M4;

public final class G {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private G() {}
}
