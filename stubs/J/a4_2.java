// Stand-in for R8's name of androidx.compose.material3.SurfaceKt: a(11 args) = Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content, ...), c(15 args) = the clickable Surface(onClick, ...).
package J;

import Y.q_2;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

public final class a4_2 {
    private a4_2() {}

    public static void a(Modifier modifier, Object shape, long color, long contentColor, Number tonalElevation,
                         Number shadowElevation, Object border, Function2<?, ?, ?> content, Composer composer,
                         int changed, int defaults) {
        Ui.call(SurfaceKt.class, "Surface-T9BRK9s", q_2.real(modifier), Ui.real(shape), color, contentColor,
                tonalElevation.floatValue(), shadowElevation.floatValue(), Ui.real(border), content, composer, changed,
                defaults);
    }

    public static void c(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, long color,
                         long contentColor, Number tonalElevation, Number shadowElevation, Object border,
                         Object interactionSource, Function2<?, ?, ?> content, Composer composer, int changed,
                         int changed1, int defaults) {
        Ui.call(SurfaceKt.class, "Surface-o_FOJdg", onClick, q_2.real(modifier), enabled, Ui.real(shape), color,
                contentColor, tonalElevation.floatValue(), shadowElevation.floatValue(), Ui.real(border),
                interactionSource, content, composer, changed, changed1, defaults);
    }

    /** c without the second changed word (one call site passes 14 arguments). */
    public static void c(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, long color,
                         long contentColor, Number tonalElevation, Number shadowElevation, Object border,
                         Object interactionSource, Function2<?, ?, ?> content, Composer composer, int changed,
                         int defaults) {
        // A second changed word of 0 marks each parameter as uncertain, so the library's Surface
        // compares the parameters itself instead of trusting the caller.
        c(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, 0, defaults);
    }
}
