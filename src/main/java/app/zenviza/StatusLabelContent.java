/*
 * Composable content that draws a status label: it maps its key through StationZenvizaPhoto's
 * STATUTS_LABELS, falls back to the key itself, and draws the result with C4_2.b.
 */
package app.zenviza;

import J.C4_2;

import M.m_2;
import M.q_2;

import M4.G;

import com.jalvedex.app.data.local.entity.StationZenvizaPhoto;

import java.util.Map;

public final class StatusLabelContent implements b5.n_2 {
    public final String key;

    public StatusLabelContent(String key) {
        this.key = key;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        m_2 composer = (m_2) p1;
        // The same skip test as the other content lambdas: value 2 in the low two bits of p2 plus
        // a true C() runs P() and draws nothing.
        if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
            ((q_2) composer).P();
        } else {
            Map<String, String> map = StationZenvizaPhoto.Companion.getSTATUTS_LABELS();
            String key = this.key;
            String label = map.get(key);
            // A key that is absent or mapped to null renders as itself.
            if (label == null) {
                label = key;
            }
            C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return G.a;
    }
}
