/*
 * Looks up a milieu key in StationAmphibien's TYPES_MILIEU_LABELS map and hands the label to
 * C4_2.b, together with the composer that invoke receives.
 */
package app.ui.station;

import J.C4_2;

import com.jalvedex.app.data.local.entity.StationAmphibien;

public final class MilieuLabelLambda implements b5.n_2 {
    public final String $milieuKey;

    public MilieuLabelLambda(String str) {
        $milieuKey = str;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M.m_2 composer = (M.m_2) first;
        // The label is skipped, and only P() is called, when the low two bits of the second
        // argument equal 2 and C() returns true.
        if ((((Number) second).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
            String str = StationAmphibien.Companion.getTYPES_MILIEU_LABELS().get($milieuKey);
            if (str == null) {
                str = $milieuKey;
            }
            C4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((M.q_2) composer).P();
        }
        return M4.G.a;
    }
}
