package app.zenviza;

import J.C4_2;

import M4.Unit;

import M.Composer;
import M.ComposerImpl;

import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto;

import java.util.Map;

import b5.Function2;

/**
 * Shows the display label for an equipment state code, looked up in ReleveZenvizaPhoto's equipment
 * state map.
 */
public final class MaterielStateLabel implements Function2 {
    public final String materielState;

    public MaterielStateLabel(String str) {
        this.materielState = str;
    }

    @Override
    public final Object invoke(Object composer, Object changed1) {
        Composer composer2 = (Composer) composer;
        // Compose the label unless nothing changed and the group can be skipped
        if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
            Map<String, String> ETATS_MATERIEL_LABELS = ReleveZenvizaPhoto.Companion.getETATS_MATERIEL_LABELS();
            String materielState = this.materielState;
            Object label = ETATS_MATERIEL_LABELS.get(materielState);
            // A state code with no entry in the map is displayed as the raw code, so new codes
            // still show something readable.
            if (label != null) {
                materielState = (String) label;
            }

            C4_2.b(materielState,  null,  0L,  0L,  null,  null,  null, 0L,  null,  null, 0L,  0,  false,  0,  0, null,  null, composer2, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer2).P();
        }
        return Unit.INSTANCE;
    }
}
