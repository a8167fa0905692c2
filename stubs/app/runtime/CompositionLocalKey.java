// Stand-in for the alias app.runtime.CompositionLocalKey of androidx.compose.runtime.ProvidableCompositionLocal (= M.e1_2).
package app.runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class CompositionLocalKey extends M.CompositionLocalKey {
    public CompositionLocalKey(ProvidableCompositionLocal<?> real) { super(real); }
}
