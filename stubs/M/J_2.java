// Stand-in for R8's name of androidx.compose.runtime.DisposableEffectScope: wraps the real scope.
package M;

import androidx.compose.runtime.DisposableEffectScope;

public final class J_2 {
    public final DisposableEffectScope real;
    public J_2(DisposableEffectScope real) { this.real = real; }
}
