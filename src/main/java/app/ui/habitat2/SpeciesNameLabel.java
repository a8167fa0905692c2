/*
 * Composable that renders the label of an AttributeDef through C4_2.b; the mode fixed at
 * construction decides whether a unit suffix is added. It keeps no state of its own and reads the
 * label and unit again on each composition.
 */
package app.ui.habitat2;

import J.C4_2;

import app.draft.AttributeDef;

import kotlin.Unit;

import app.data.local.TrackPoint;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.compose.K_2;

import kotlin.jvm.functions.Function2;

public final class SpeciesNameLabel implements Function2 {
    public final int mode;
    public final AttributeDef $espece;

    /**
     * Takes the definition first and the mode second, the reverse of the field order.
     */
    public SpeciesNameLabel(AttributeDef attributeDef, int i) {
        this.mode = i;
        this.$espece = attributeDef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Composer composer = (Composer) obj;
        // Skips via skipToGroupEnd when the low two flag bits equal 2 and the composer is
        // skipping; otherwise it renders.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Mode 0 shows the label with its unit, any other mode the label alone.
            if (this.mode == 0) {
                String str2 = this.$espece.getLabel();
                String str3 = this.$espece.getUnite();
                // When the unit is null, or K_2.h given " (", the unit and ")" returns null, the
                // suffix falls back to "". A definition without a unit is then joined with an
                // empty suffix.
                if (str3 == null || (str = K_2.h(" (", str3, ")")) == null) {
                    str = "";
                }
                C4_2.b(TrackPoint.join(str2, str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                C4_2.b(this.$espece.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
