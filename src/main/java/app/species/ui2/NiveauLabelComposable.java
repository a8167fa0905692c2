/*
 * Composable lambda that shows a level label. It looks up `$niveauKey` in `NIVEAUX_LABELS`, falls
 * back to the raw key, and draws it with the theme text style read from the composer.
 */
package app.species.ui2;

import J.C4_2;
import J.i5_2;
import J.j5_2;

import com.jalvedex.app.data.local.entity.ReferentielVigieChiro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NiveauLabelComposable implements Function2 {
    public final String $niveauKey;

    public NiveauLabelComposable(String str) {
        this.$niveauKey = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        M.q_2 composerImpl;
        // When the low two bits of the flags argument equal 2 and `C()` returns true, only `P()`
        // runs. For example, flags 6 (binary 110) takes this branch if `C()` is true.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
            composerImpl.P();
        } else {
            String label = ReferentielVigieChiro.Companion.getNIVEAUX_LABELS().get(this.$niveauKey);
            // An unknown key, or one mapped to null, is shown verbatim.
            if (label == null) {
                label = this.$niveauKey;
            }
            Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 10, 4);
            F0.J_2 textStyle = ((i5_2) ((M.q_2) composer).l(j5_2.a)).n;
            C4_2.b(label, modifier, f0.t_2.d_2, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 197040, 0, 65496);
        }
        return Unit.INSTANCE;
    }
}
