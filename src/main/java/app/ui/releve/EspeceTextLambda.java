/*
 * Draws one text cell for a species row of a relevé table, taken from the row captured at
 * construction. The instance index picks the column: the row's strate or its abundance
 * coefficient. Both branches work the same way. They skip if the composer allows it, read a
 * nullable string from the row, fetch the text styles from the LocalTextStyle composition local,
 * then call AppText.render.
 */
package app.ui.releve;

import J.AppText;
import J.AppTextStyles;
import J.LocalTextStyle;

import K0.TextWeights;

import M.Composer;
import M.ComposerImpl;

import M4.Unit;

import b5.Function2;

import Y.Alignment2;
import Y.Modifier3;

import com.jalvedex.app.data.local.entity.RelevePhytoEspece;

public final class EspeceTextLambda implements Function2 {
    /**
     * 0 selects the strate column; any other value selects the abundance coefficient column.
     */
    public final int index;
    public final RelevePhytoEspece $row;

    public EspeceTextLambda(RelevePhytoEspece releveEspece, int i) {
        this.index = i;
        this.$row = releveEspece;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        ComposerImpl composer2;
        switch (this.index) {
            case 0:
                composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing is drawn and the group is jumped over, so the previous output stays. For
                // example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always
                // render.
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                String strate = this.$row.getStrate();
                // A null strate renders as an empty cell rather than reaching the text call as
                // null.
                if (strate == null) {
                    strate = "";
                }
                AppTextStyles appTextStyles = (AppTextStyles) ((ComposerImpl) composer).consume(LocalTextStyle.KEY);
                AppText.render(strate, androidx.compose.foundation.layout.a_2.l(Alignment2.INSTANCE, 6, 2), 0L, 0L, null, TextWeights.CELL, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTextStyles.labelStyle, (Composer) composer, 196656, 0, 65500);
                break;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                String coefficientAbondance = this.$row.getCoefficientAbondance();
                if (coefficientAbondance == null) {
                    coefficientAbondance = "";
                }
                // Unlike the strate cell, this cell uses the body style instead of the label
                // style, and its modifier is built with 8 instead of 6.
                AppTextStyles appTextStyles2 = (AppTextStyles) ((ComposerImpl) composer).consume(LocalTextStyle.KEY);
                Modifier3 modifierL = androidx.compose.foundation.layout.a_2.l(Alignment2.INSTANCE, 8, 2);
                AppText.render(coefficientAbondance, modifierL, 0L, 0L, null, TextWeights.CELL, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTextStyles2.bodyStyle, (Composer) composer, 196656, 0, 65500);
                break;
        }
        return Unit.INSTANCE;
    }
}
