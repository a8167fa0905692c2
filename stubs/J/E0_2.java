// Stand-in for R8's name of androidx.compose.material3.ChipKt: c(16 args) = FilterChip(selected, onClick, label,
// modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, ...),
// a(15 args) = AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
// border, interactionSource, ...).
package J;

import Y.q_2;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

/**
 * Calls FilterChip and AssistChip through Ui.call. The modifier is unwrapped with q_2.real, and
 * shape, colors, elevation and border with Ui.real. The interaction source, the lambdas, the
 * changed words and the mask go through as they are.
 */
public final class E0_2 {
    private E0_2() {}

    public static void c(boolean selected, Function0<?> onClick, Function2<?, ?, ?> label, Modifier modifier,
                         boolean enabled, Function2<?, ?, ?> leadingIcon, Function2<?, ?, ?> trailingIcon, Object shape,
                         Object colors, Object elevation, Object border, Object interactionSource, Composer composer,
                         int changed, int changed1, int defaults) {
        Ui.call(ChipKt.class, "FilterChip", selected, onClick, label, q_2.real(modifier), enabled, leadingIcon,
                trailingIcon, Ui.real(shape), Ui.real(colors), Ui.real(elevation), Ui.real(border), interactionSource,
                composer, changed, changed1, defaults);
    }

    public static void a(Function0<?> onClick, Function2<?, ?, ?> label, Modifier modifier, boolean enabled,
                         Function2<?, ?, ?> leadingIcon, Function2<?, ?, ?> trailingIcon, Object shape, Object colors,
                         Object elevation, Object border, Object interactionSource, Composer composer, int changed,
                         int changed1, int defaults) {
        Ui.call(ChipKt.class, "AssistChip", onClick, label, q_2.real(modifier), enabled, leadingIcon, trailingIcon,
                Ui.real(shape), Ui.real(colors), Ui.real(elevation), Ui.real(border), interactionSource, composer,
                changed, changed1, defaults);
    }
}
