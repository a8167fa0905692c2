// Stand-in for R8's name of androidx.compose.foundation.layout.BoxScopeInstance (a = the instance, a real BoxScope).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
