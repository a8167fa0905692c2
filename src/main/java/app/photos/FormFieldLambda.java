/*
 * Holds the eleven arguments of ComposeHelpers.CountSelector plus two change masks, and when
 * invoked with a Composer and an integer calls CountSelector with them in stored order, then the
 * composer and both masks.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FormFieldLambda implements Function2 {
    public final int value;
    public final b5.k_2 onValueChange;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final List items;
    public final int selection;
    /**
     * The three flags keep their constructor order; because all are boolean, swapping two
     * arguments at a call site compiles and silently swaps their meaning.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 action;
    public final int changed;
    /**
     * The second mask goes through M.d.c0 without the bit-0 change that changed receives.
     */
    public final int changed1;

    public FormFieldLambda(int value, b5.k_2 onValueChange, Modifier modifier, String title, String subtitle, List items, int selection, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 action, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.selection = selection;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first mask gets bit 0 forced: with changed = 4 and changed1 = 4, M.d.c0
        // receives 5 and then 4.
        ComposeHelpers.CountSelector(this.value, this.onValueChange, this.modifier, this.title, this.subtitle, this.items, this.selection, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, (Composer) obj, M.d.c0(this.changed | 1), M.d.c0(this.changed1));
        return Unit.INSTANCE;
    }
}
