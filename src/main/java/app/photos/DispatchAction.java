/*
 * Wraps one text label so it can be drawn later through a Composer. invoke reads the stored kind
 * and calls the matching label function with the stored text. Every branch passes the same derived
 * integer, M.d.c0(level | 1), as the last argument.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.ui.compose.ComposeUtils;
import app.ui.screens2.SessionScreens;
import app.data.ComposeScreens;
import app.ui.views.ViewHelper;
import app.ui.icons.AppIcons;
import app.actions.ActionRunner;
import app.species.ui2.AcoustiqueFormKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    /**
     * Selects the label function. Kinds 0 to 7 each map to one call, and any other value, negative
     * ones included, falls to the caption call in the default branch.
     */
    public final int kind;
    public final String text;
    public final int level;

    /**
     * Arguments arrive as (text, level, kind), so the last one is the kind, not the level.
     */
    public DispatchAction(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Forcing the low bit means an even level such as 4 becomes 5 before M.d.c0, while
                // an odd level like 5 passes unchanged.
                int i = M.d.c0(this.level | 1);
                H2.a_2.d(this.text, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = M.d.c0(this.level | 1);
                ComposeUtils.TextLabel(this.text, composer, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = M.d.c0(this.level | 1);
                ActionRunner.showActionLabel(this.text, composer, i3);
                return Unit.INSTANCE;
            case 3:
                int i4 = M.d.c0(this.level | 1);
                AppIcons.showIconLabel(this.text, composer, i4);
                return Unit.INSTANCE;
            case 4:
                int i5 = M.d.c0(this.level | 1);
                AcoustiqueFormKt.NiveauLabel(this.text, composer, i5);
                return Unit.INSTANCE;
            case 5:
                int i6 = M.d.c0(this.level | 1);
                ComposeScreens.showCompactText(this.text, composer, i6);
                return Unit.INSTANCE;
            case 6:
                int i7 = M.d.c0(this.level | 1);
                ComposeScreens.showBodyText(this.text, composer, i7);
                return Unit.INSTANCE;
            case 7:
                int i8 = M.d.c0(this.level | 1);
                ViewHelper.showViewLabel(this.text, composer, i8);
                return Unit.INSTANCE;
            default:
                int i9 = M.d.c0(this.level | 1);
                SessionScreens.captionText(this.text, composer, i9);
                return Unit.INSTANCE;
        }
    }
}
