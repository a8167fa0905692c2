// Stand-in for R8's name of androidx.compose.material3.FloatingActionButtonKt: b(11 args) = FloatingActionButton,
// c(11 args) = SmallFloatingActionButton, a(13 args) = ExtendedFloatingActionButton(text, icon, onClick, ...).
package J;

import Y.q_2;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

/**
 * Routes b and c through the shared fab helper, which differs only in the library function name.
 * The extended button, a, has text, icon and expanded parameters, so it calls the library
 * directly.
 */
public final class O1_2 {
    private O1_2() {}

    /**
     * Unwraps the modifier with q_2.real, and shape and elevation with Ui.real, before the
     * reflective call. The other arguments go through unchanged.
     */
    private static void fab(String name, Function0<?> onClick, Modifier modifier, Object shape, long containerColor,
                            long contentColor, Object elevation, Object interactionSource, Function2<?, ?, ?> content,
                            Composer composer, int changed, int defaults) {
        Ui.call(FloatingActionButtonKt.class, name, onClick, q_2.real(modifier), Ui.real(shape), containerColor,
                contentColor, Ui.real(elevation), interactionSource, content, composer, changed, defaults);
    }

    public static void b(Function0<?> onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
                         Object elevation, Object interactionSource, Function2<?, ?, ?> content, Composer composer,
                         int changed, int defaults) {
        fab("FloatingActionButton-X-z6DiA", onClick, modifier, shape, containerColor, contentColor, elevation,
                interactionSource, content, composer, changed, defaults);
    }

    public static void c(Function0<?> onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
                         Object elevation, Object interactionSource, Function2<?, ?, ?> content, Composer composer,
                         int changed, int defaults) {
        fab("SmallFloatingActionButton-X-z6DiA", onClick, modifier, shape, containerColor, contentColor, elevation,
                interactionSource, content, composer, changed, defaults);
    }

    public static void a(Function2<?, ?, ?> text, Function2<?, ?, ?> icon, Function0<?> onClick, Modifier modifier,
                         boolean expanded, Object shape, long containerColor, long contentColor, Object elevation,
                         Object interactionSource, Composer composer, int changed, int defaults) {
        Ui.call(FloatingActionButtonKt.class, "ExtendedFloatingActionButton-ElI5-7k", text, icon, onClick,
                q_2.real(modifier), expanded, Ui.real(shape), containerColor, contentColor, Ui.real(elevation),
                interactionSource, composer, changed, defaults);
    }
}
