/*
 * Looks up a permanence key in StationAmphibien's PERMANENCES_LABELS map and passes any label it
 * finds through w6.p_2.B0 with " (". It then hands the text to C4_2.b with the composer, behind
 * the same second-argument and C() check as the other label lambdas.
 */
package app.ui.station;

import J.C4_2;

import com.jalvedex.app.data.local.entity.StationAmphibien;

public final class PermanenceLabelLambda implements b5.n_2 {
    public final String $permanenceKey;

    public PermanenceLabelLambda(String str) {
        $permanenceKey = str;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M.m_2 composer = (M.m_2) first;
        if ((((Number) second).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
            String str = StationAmphibien.Companion.getPERMANENCES_LABELS().get($permanenceKey);
            // Only a label found in the map goes through B0. A missing key skips this step, and
            // the null check below replaces it with the raw key unchanged.
            if (str != null) {
                str = w6.p_2.B0(str, " (");
            }
            if (str == null) {
                str = $permanenceKey;
            }
            C4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((M.q_2) composer).P();
        }
        return M4.G.a;
    }
}
