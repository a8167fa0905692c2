// Stand-in for a descriptive alias of J.G (material3 TopAppBar): render(10 args) = TopAppBar.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Hands all ten arguments unchanged to G.d, the TopAppBar call.
 */
public final class FormCard {
    private FormCard() {}

    public static void render(Function2<?, ?, ?> title, Modifier modifier, Function2<?, ?, ?> navigationIcon,
                              Object actions, Number expandedHeight, Object windowInsets, Object colors,
                              Composer composer, int changed, int defaults) {
        G.d(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}
