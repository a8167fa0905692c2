/*
 * Draws a single text line built from a label and a count, and caseId chooses the format. Case 0
 * puts an emoji from SiteScreens.taxonEmoji in front. Case 1 uses a "count · label" form in a
 * subtle, emphasized medium label style. Cases 2, 3 and any other value draw the same plain "label
 * (count)". Every branch uses the same rule for when to draw and otherwise skips to the end of the
 * group.
 */
package app.site;

import kotlin.Unit;
import font.TextWeight;
import app.data.local.QueryArgBinder;
import functions.Function2;
import colors.Palette;
import runtime.Composer;
import runtime.ComposerImpl;
import strings.FormatUtils;
import text.TextStyle;
import theme.AppText;
import theme.AppTextStyles;
import theme.LocalTextStyle;
import ui.EmptyModifier;
import ui.Modifier;

public final class LabelledTextComposable implements Function2 {
    /**
     * Never checked for range; values above 3 or below 0 behave the same as cases 2 and 3.
     */
    public final int caseId;
    public final int count;
    public final String label;

    public LabelledTextComposable(String label, int count, int caseId) {
        this.caseId = caseId;
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Read once before the switch so that every branch formats the same label.
        String label = this.label;
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips drawing when the composer reports nothing changed
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String emoji = SiteScreens.taxonEmoji(label);
                    // Label "Oak" with count 5 gives the emoji, a space, then "Oak (5)".
                    String text = FormatUtils.appendAndClose(new StringBuilder().append(emoji).append(" ").append(label).append(" ("), this.count, ")");
                    AppText.draw(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Same draw-or-skip test as case 0: it draws when changed & 3 is not 2 or when the
                // composer is not skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    int count = this.count;
                    // Only this branch handles a null label: count 12 with label "Night" gives "12
                    // · Night", while a null label falls back to QueryArgBinder.joinNumber with
                    // the " contacts" suffix.
                    String text = label != null ? count + " · " + label : QueryArgBinder.joinNumber(count, " contacts");
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, 10, 4);
                    TextWeight weight = TextWeight.emphasis;
                    TextStyle textStyle = ((AppTextStyles) ((ComposerImpl) composer).consume(LocalTextStyle.key)).labelMedium;
                    // Color comes from Palette.subtle and the style from labelMedium of the
                    // consumed text styles; the other branches pass no modifier, color or style.
                    AppText.draw(text, paddedModifier, Palette.subtle, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 197040, 0, 65496);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The remaining branches append label directly, so StringBuilder writes a null
                    // label as the text "null".
                    AppText.draw(FormatUtils.appendAndClose(new StringBuilder().append(label).append(" ("), this.count, ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.draw(FormatUtils.appendAndClose(new StringBuilder().append(label).append(" ("), this.count, ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.draw(FormatUtils.appendAndClose(new StringBuilder().append(label).append(" ("), this.count, ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
