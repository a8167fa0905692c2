// Stand-in for the alias M.CompositionLocalKey of androidx.compose.runtime.ProvidableCompositionLocal (= M.e1_2): wraps the real local.
package M;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Wraps the real composition local (its class can't be extended from outside the runtime); q_2.l(local) consumes
 *  the real one. */
public class CompositionLocalKey {
    public final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public CompositionLocalKey(ProvidableCompositionLocal<?> real) { this.real = (ProvidableCompositionLocal<Object>) real; }

    /** the real CompositionLocal behind a stand-in (or the argument itself) */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.CompositionLocal<Object> unwrap(Object local) {
        return local instanceof CompositionLocalKey ? ((CompositionLocalKey) local).real
                : (androidx.compose.runtime.CompositionLocal<Object>) local;
    }
}
