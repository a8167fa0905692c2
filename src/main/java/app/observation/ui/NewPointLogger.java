/*
 * Composable body that emits a title made of "Nouveau point " and the prefix mapped to its point
 * type in PointProtocole.Companion.getPREFIXES(), or "PT" when the map has no entry.
 */
package app.observation.ui;

import M.Composer;
import M.ComposerImpl;
import M4.Unit;
import b5.Function2;

import com.jalvedex.app.data.local.entity.PointProtocole;

public final class NewPointLogger implements Function2 {
    public final String pointType;

    public NewPointLogger(String pointType) {
        this.pointType = pointType;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The text is emitted unless the flag's low two bits equal 2 and C() returns true; in that
        // case P() runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            // A type missing from the map gives null here, so the title becomes "Nouveau point
            // PT".
            String str = (String) PointProtocole.Companion.getPREFIXES().get(pointType);
            J.C4_2.b("Nouveau point ".concat(str != null ? str : "PT"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).P();
        }
        return Unit.INSTANCE;
    }
}
