// Stand-in for a descriptive alias of kotlinx.coroutines.BuildersKt (A6.F_2): launch = launch$default.
package coroutines;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static A6.k0_2 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                 kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return A6.F_2.A(scope, context, start, block, mask);
    }
}
