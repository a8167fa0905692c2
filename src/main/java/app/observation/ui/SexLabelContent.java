/*
 * Draws the display label for one sex code, looked up in Observation's SEXES_LABELS map on every
 * invocation. It uses the same skip check as the ScreenContent3 branches.
 */
package app.observation.ui;

import core.Unit;
import functions.Function2;
import material.AppText;
import runtime.Composer;
import runtime.ComposerImpl;

import com.jalvedex.app.data.local.entity.Observation;

public final class SexLabelContent implements Function2 {
    /**
     * Used as the map key and kept exactly as given, so an unmapped value appears on screen
     * verbatim.
     */
    public final String sexCode;

    public SexLabelContent(String sexCode) {
        this.sexCode = sexCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label;
        Composer composer = (Composer) obj;
        // Returns without drawing only when the masked value equals 2 and the composer reports
        // that it is skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String code = this.sexCode;
        // Falls back to the raw code when no label is known for it
        String found = Observation.Companion.getSEXES_LABELS().get(code);
        if (found != null) {
            label = found;
        } else {
            label = code;
        }
        AppText.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
