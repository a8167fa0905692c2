/*
 * Composable lambda that renders a `PointProtocole` as text. Variant 0 shows the code followed by
 * an em dash and the description after `w6.p_2.E0(20, ...)`. Every other variant shows only the
 * code. Each branch first applies the same skip check on the flags argument.
 */
package app.species.ui2;

import J.C4_2;

import com.jalvedex.app.data.local.entity.PointProtocole;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProtocolLabelComposable implements Function2 {
    /**
     * Only 0 has its own output; 1 and every other value, including negatives, draw the bare code
     * identically.
     */
    public final int variant;
    public final PointProtocole $protocole;

    public ProtocolLabelComposable(PointProtocole pointProtocole, int i) {
        this.variant = i;
        this.$protocole = pointProtocole;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    M.m_2 composer = (M.m_2) obj;
                    M.q_2 composerImpl;
                    // With flags whose low two bits are 2 (for example 2 or 6) and `C()` true,
                    // only `P()` runs and no text is built.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        PointProtocole pointProtocole = this.$protocole;
                        sb.append(pointProtocole.getCode());
                        String description = pointProtocole.getDescription();
                        // A null description yields the code alone; for example, code "P1" with no
                        // description shows "P1".
                        if (description != null) {
                            // The separator is a space, an em dash (U+2014) and a space, appended
                            // only when a description exists.
                            sb.append(" \u2014 ".concat(w6.p_2.E0(20, description)));
                        }
                        C4_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    M.m_2 composer = (M.m_2) obj;
                    M.q_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b(this.$protocole.getCode(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    M.m_2 composer = (M.m_2) obj;
                    M.q_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        // Same output as variant 1; changing one branch without the other makes
                        // the variants diverge.
                        C4_2.b(this.$protocole.getCode(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
