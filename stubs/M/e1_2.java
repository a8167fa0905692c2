// Stand-in for R8's name of androidx.compose.runtime.ProvidableCompositionLocal: a real local reading the one it is made from (e.g. LocalTypography).
package M;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class e1_2 extends app.runtime.CompositionLocalKey {
    public e1_2(ProvidableCompositionLocal<?> real) { super(real); }
}
