/*
 * Draws one line of text, "label (count)", in the captured color with emphasis weight and the
 * theme's small label style; label "Sites" with count 3 gives "Sites (3)".
 */
package app.site;

import kotlin.Unit;
import font.TextWeight;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import strings.FormatUtils;
import text.TextStyle;
import theme.AppText;
import theme.AppTextStyles;
import theme.LocalTextStyle;
import ui.EmptyModifier;
import ui.Modifier;

public final class LabelledCountComposable implements Function2 {
    public final long color;
    public final int count;
    public final String label;

    public LabelledCountComposable(long color, int count, String label) {
        this.label = label;
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Skips drawing when the composer reports nothing changed
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Drawing happens when changed & 3 is not 2, for example 0 or 3, or when the composer
            // is not skipping; the group is skipped only when both tests fail.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            String text = FormatUtils.appendAndClose(new StringBuilder().append(this.label).append(" ("), this.count, ")");
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, 8, 4);
            long color = this.color;
            TextWeight weight = TextWeight.emphasis;
            // The style is consumed from LocalTextStyle on every draw, so it follows whatever text
            // styles the composition provides.
            TextStyle textStyle = ((AppTextStyles) composerImpl.consume(LocalTextStyle.key)).labelSmall;
            AppText.draw(text, paddedModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return unit;
    }
}
