package app.zenviza;

import J.C4_2;

import M4.Unit;

import M.Composer;
import M.ComposerImpl;

import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto;

import java.util.Map;

import b5.Function2;

/**
 * Shows the display label for a visit type code, looked up in ReleveZenvizaPhoto's visit type map.
 */
public final class VisitTypeLabel implements Function2 {
    public final String visitType;

    public VisitTypeLabel(String str) {
        this.visitType = str;
    }

    @Override
    public final Object invoke(Object composer, Object changed1) {
        Composer composer2 = (Composer) composer;
        // Compose the label unless nothing changed and the group can be skipped
        if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
            Map<String, String> TYPES_VISITE_LABELS = ReleveZenvizaPhoto.Companion.getTYPES_VISITE_LABELS();
            String visitType = this.visitType;
            Object label = TYPES_VISITE_LABELS.get(visitType);
            // A code with no entry in the map is shown unchanged instead of being replaced by null
            // or blank text.
            if (label != null) {
                visitType = (String) label;
            }

            C4_2.b(visitType, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,   0, 0, null, null, composer2, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer2).P();
        }
        return Unit.INSTANCE;
    }
}
