/*
 * Captures the ten arguments of ComposeHelpers.CountPanel and, when invoked with a Composer and an
 * integer, calls it with them in stored order, followed by the composer and the change mask. The
 * mask reaches M.d.c0 with its lowest bit set, e.g. 0 becomes 1. Nothing is checked here, so items
 * and callbacks reach CountPanel exactly as given.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DropdownLambda implements Function2 {
    public final int value;
    public final String title;
    public final String subtitle;
    public final List items;
    public final int selection;
    public final boolean flag;
    public final b5.k_2 onValueChange;
    public final Function0 action;
    public final Modifier modifier;
    public final Function0 otherAction;
    public final int changed;

    /**
     * Parameter order mirrors CountPanel's; value and selection are both int, so swapping them
     * would compile but send each to the other's slot.
     */
    public DropdownLambda(int value, String title, String subtitle, List items, int selection, boolean flag, b5.k_2 onValueChange, Function0 action, Modifier modifier, Function0 otherAction, int changed) {
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.selection = selection;
        this.flag = flag;
        this.onValueChange = onValueChange;
        this.action = action;
        this.modifier = modifier;
        this.otherAction = otherAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        Function0 otherAction = this.otherAction;
        ComposeHelpers.CountPanel(this.value, this.title, this.subtitle, this.items, this.selection, this.flag, this.onValueChange, this.action, modifier, otherAction, (Composer) obj, M.d.c0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
