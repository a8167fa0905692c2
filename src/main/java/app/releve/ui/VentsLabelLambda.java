/*
 * Shows one text label for a stored key. The text comes from ReleveHerpeto's VENTS_LABELS map and
 * is styled with labelStyle from LocalTextStyle. Like the other two label lambdas, it passes 0 as
 * the changed argument to AppText.text.
 */
package app.releve.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.jalvedex.app.data.local.entity.ReleveHerpeto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.AppText;
import material.AppTextStyles;
import material.LocalTextStyle;

public final class VentsLabelLambda implements Function2 {
    public final String labelKey;

    public VentsLabelLambda(String labelKey) {
        this.labelKey = labelKey;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // For example, changed 10 gives 10 & 3 = 2, so a skipping composer jumps to the group end;
        // changed 11 gives 3, so the text is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            String key = this.labelKey;

            // Falls back to the raw key when no label is known for it
            String label = ReleveHerpeto.Companion.getVENTS_LABELS().get(key);
            AppText.text(label == null ? key : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTextStyles) ((ComposerImpl) composer).consume(LocalTextStyle.key)).labelStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
