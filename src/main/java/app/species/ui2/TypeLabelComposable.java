/*
 * Composable lambda that shows a session type label. It looks up `$typeKey` in `TYPES_LABELS`,
 * falling back to the raw key, and skips drawing under the same flags check as the other label
 * lambdas.
 */
package app.species.ui2;

import J.C4_2;

import com.jalvedex.app.data.local.entity.SessionAcoustique;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypeLabelComposable implements Function2 {
    public final String $typeKey;

    public TypeLabelComposable(String str) {
        this.$typeKey = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        M.q_2 composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
            composerImpl.P();
        } else {
            String str = SessionAcoustique.Companion.getTYPES_LABELS().get(this.$typeKey);
            // A key missing from the map, or mapped to null, is displayed as the key itself.
            if (str == null) {
                str = this.$typeKey;
            }
            C4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
