// Stand-in for R8's name of androidx.compose.runtime.PersistentCompositionLocalMap (q_2.n()): wraps the real map; M.d.Y unwraps it.
package M;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class r0_2 implements CompositionLocalMap {
    public final CompositionLocalMap real;
    public r0_2(CompositionLocalMap real) { this.real = real; }
    @Override public <T> T get(CompositionLocal<T> key) { return real.get(key); }
}
