// Stand-in for a descriptive alias of u.e_2 (foundation-layout SpacerKt) under layout: spacer(composer, modifier) = Spacer.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacing {
    private Spacing() {}

    public static void spacer(Composer composer, Modifier modifier) {
        u.e_2.b(composer, modifier);
    }
}
