/*
 * Draws a passage context value. invoke looks the stored key up in SiteComptagePassage's
 * CONTEXTES_LABELS map and passes the mapped text, or else the key, to C4_2.b. StatutLabelContent
 * does the same with the status map.
 */
package app.ui.comptage;

import J.C4_2;

import com.jalvedex.app.data.local.entity.SiteComptagePassage;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextLabelContent implements Function2 {
    public final String contexte;

    public ContextLabelContent(String contexte) {
        this.contexte = contexte;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl composerImpl;
        // Skips only when the low two bits of the change mask equal 2 and the composer reports
        // skipping. On a skipped call the map is not read at all.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Map<String, String> labels = SiteComptagePassage.Companion.getCONTEXTES_LABELS();
            String contexte = this.contexte;
            String label = labels.get(contexte);
            // Unknown keys are shown as they are.
            C4_2.b(label == null ? contexte : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
