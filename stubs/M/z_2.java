// Stand-in for R8's name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (inlined rememberCoroutineScope): m = the scope (as F6.d, the type the callers cast it to); hands the remember callbacks on to the real canceller.
package M;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class z_2 implements RememberObserver {
    public final F6.d m;
    private final CompositionScopedCoroutineScopeCanceller real;
    public z_2(CoroutineScope scope) { this.m = scope instanceof F6.d ? (F6.d) scope : new F6.d(scope.getCoroutineContext()); this.real = new CompositionScopedCoroutineScopeCanceller(scope); }
    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
