/*
 * Stores the arguments of ComposeHelpers.SelectableItem and replays them when invoked with a
 * Composer and an integer, passing changed through M.d.c0 with its lowest bit set and defaults
 * unchanged.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
    public final int value;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    /**
     * Passed through as given, unlike changed, which gains bit 0 first, e.g. 8 becomes 9.
     */
    public final int defaults;

    public ContentWrapperLambda(int value, Function0 onClick, Modifier modifier, boolean selected, int changed, int defaults) {
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ComposeHelpers.SelectableItem(this.value, this.onClick, this.modifier, this.selected, (Composer) obj, M.d.c0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
