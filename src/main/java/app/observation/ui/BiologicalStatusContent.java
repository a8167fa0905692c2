/*
 * Draws the text for one biological status. The key fixed at construction is looked up in the
 * Observation status-label map, and the label found there is drawn through the composer handed to
 * invoke.
 */
package app.observation.ui;

import app.functions.Function2;
import M4.Unit;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import J.AppText;

import com.jalvedex.app.data.local.entity.Observation;

import java.util.Map;

/* Affiche le libellé du statut biologique, ou la clé elle-même si aucun libellé n'est connu. */
public final class BiologicalStatusContent implements Function2 {
    /**
     * Status code used both as the lookup key and as the fallback text.
     */
    public final String statusKey;

    public BiologicalStatusContent(String statusKey) {
        this.statusKey = statusKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Drawing is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping. For example, flags 6 give 2 and may skip, while flags 7 give 3 and always
        // draw.
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            Map<String, String> labels = Observation.Companion.getSTATUTS_BIOLOGIQUES_LABELS();
            String key = this.statusKey;
            // A key absent from the map yields null, which falls back to showing the raw key.
            String label = labels.get(key);
            AppText.text(label == null ? key : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
