package app.screens.ibmr;

import androidx.compose.foundation.lazy.LazyItemScope;
import bridge.BridgeComposer;

/** The blank space that ends the IBMR list (SpacerItem), as a composable lambda of the item scope. */
public final class SpacerItem implements b5.o_2 {
    public static final SpacerItem instance = new SpacerItem();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        M.q_2 c = (M.q_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.C()) {
            c.P();
        } else {
            SpacerItemKt.SpacerItem((LazyItemScope) scope, BridgeComposer.unwrap(c), 0);
        }
        return M4.G.a;
    }
}
