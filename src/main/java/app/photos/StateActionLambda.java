/*
 * Stores the arguments of ComposeHelpers.SwitchRow and, when invoked with a Composer and an
 * integer, calls it with them, with the mask set to bit 0 through M.d.c0 and defaults as given.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateActionLambda implements Function2 {
    public final Function0 onClick;
    public final l0.d icon;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    /**
     * Not altered before the call, unlike changed: with both at 0, changed arrives at M.d.c0 as 1
     * while defaults stays 0.
     */
    public final int defaults;

    public StateActionLambda(Function0 onClick, l0.d icon, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ComposeHelpers.SwitchRow(this.onClick, this.icon, this.modifier, this.enabled, (Composer) obj, M.d.c0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
