/*
 * Supplies seven composable content blocks, icon buttons and labels such as "Sessions acoustiques"
 * and "Nouvelle nuit", through the same index switch used by FormFieldLambdas. Each shared
 * instance holds an index; invoke renders its block or, when the change flags' low two bits equal
 * 2 and the composer is skipping, skips to the group end, returning Unit.INSTANCE either way.
 */
package app.species.ui2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import db.DbUtil;
import icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;
import symbols.RemoveIcons;
import J.ActionButton;
import theme.AppText;

/**
 * Instances differ only in their index and keep no other state, so the shared objects below can be
 * invoked on any composition.
 */
public final class SessionLambdas implements Function2 {
    public static final SessionLambdas MicrophoneHeightHeader = new SessionLambdas(0);
    public static final SessionLambdas SessionsHeader = new SessionLambdas(1);
    public static final SessionLambdas MicrophoneHeightLabel = new SessionLambdas(2);
    public static final SessionLambdas AcousticSessionsLabel = new SessionLambdas(3);
    public static final SessionLambdas BackButtonSession = new SessionLambdas(4);
    public static final SessionLambdas NewNightLabel = new SessionLambdas(5);
    public static final SessionLambdas FallbackIcon = new SessionLambdas(6);
    /**
     * Values 0 to 5 select explicit branches; 6 (FallbackIcon) and any other value reach the
     * default.
     */
    public final int index;

    public SessionLambdas(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same bit test as in FormFieldLambdas: for intValue 2, 2 & 3 = 2, so with skipping on the
        // block is skipped; 1 or 3 always render.
        int intValue = ((Number) obj2).intValue();
        // Each index emits one fixed piece of content; it is skipped when the composer allows skipping.
        switch (this.index) {
            case 0:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Cases 0 and 1 are icon-only buttons with a modifier from c_2.k with 16 and
                    // trailing 432, 8, rather than the 48, 12 of buttons without a modifier; they
                    // differ only in the icon source.
                    ActionButton.render(AppIcons.icon(), null, c_2.k(Modifier.Companion, 16), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ActionButton.render(RemoveIcons.icon(), null, c_2.k(Modifier.Companion, 16), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Hauteur micro (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Sessions acoustiques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Identical to the back button in cases 0 and 20 of FormFieldLambdas.
                    ActionButton.render(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Nouvelle nuit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Also reached by any index above 6 or below 0, which renders the DbUtil icon and
            // throws nothing.
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ActionButton.render(DbUtil.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
