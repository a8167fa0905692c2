/*
 * Captures the nine arguments of ComposeHelpers.CountButtonRow and, when invoked with a Composer
 * and an integer, calls it with them in stored order, followed by the composer and the mask with
 * bit 0 set. It holds the same values as DropdownLambda except otherAction, and it calls
 * CountButtonRow rather than CountPanel.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SimpleDropdownLambda implements Function2 {
    public final int value;
    public final String title;
    public final String subtitle;
    public final List items;
    public final int selection;
    public final boolean flag;
    public final b5.k_2 onValueChange;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;

    /**
     * Parameter order mirrors CountButtonRow's; value, selection and changed are all int, so
     * swapping them compiles but sends each value to the wrong slot.
     */
    public SimpleDropdownLambda(int value, String title, String subtitle, List items, int selection, boolean flag, b5.k_2 onValueChange, Function0 action, Modifier modifier, int changed) {
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.selection = selection;
        this.flag = flag;
        this.onValueChange = onValueChange;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Function0 action = this.action;
        Modifier modifier = this.modifier;
        // A changed value of 2 reaches M.d.c0 as 3.
        ComposeHelpers.CountButtonRow(this.value, this.title, this.subtitle, this.items, this.selection, this.flag, this.onValueChange, action, modifier, (Composer) obj, M.d.c0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
