// Stand-in for R8's name of the key the context-menu gestures' pointerInput is keyed on (a = the one key object).
package q;

public final class f_2 {
    public static final Object a = kotlin.Unit.INSTANCE;

    private f_2() {}
}
