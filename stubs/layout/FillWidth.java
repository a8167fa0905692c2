// Stand-in for a descriptive alias of androidx.compose.foundation.layout.c_2 (foundation-layout SizeKt) under layout:
// size(modifier, dp) = c_2.k, Modifier.size.
package layout;

import androidx.compose.ui.Modifier;

public final class FillWidth {
    private FillWidth() {}

    public static Y.q_2 size(Modifier modifier, Number size) {
        return androidx.compose.foundation.layout.c_2.k(modifier, size);
    }
}
