/*
 * Draws the display label for a stored key, or skips drawing through P() when the flag and
 * composer check call for it.
 */
package app.ui.comptage;

import J.C4_2;

import com.jalvedex.app.data.local.entity.Session;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLabel implements Function2 {
    public final String key;

    public StatusLabel(String str) {
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        // (flags & 3) == 2 holds when bit 1 is set and bit 0 is clear, so 6 passes and 3 does not.
        // C() is checked only in that case.
        if (((((Number) obj2).intValue() & 3) == 2) && ((M.q_2) composer).C()) {
            ((M.q_2) composer).P();
        } else {
            // Shows the label mapped to the key, or the key itself when there is none.
            Map map = Session.Companion.getETATS_MER_LABELS();
            String str = this.key;
            Object obj3 = map.get(str);
            // Map.get returns null both for an absent key and for a key mapped to null, and in
            // either case the key itself is shown.
            if (obj3 == null) {
                obj3 = str;
            }
            C4_2.b((String) obj3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
