// Stand-in for R8's name of androidx.compose.material3.RadioButtonKt: a(selected, onClick, modifier, enabled,
// colors, interactionSource, composer, changed) = RadioButton; R8 dropped the defaults mask, so null/false
// arguments take the defaults.
package J;

import Y.q_2;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import uistub.Ui;

public final class F2_2 {
    private F2_2() {}

    public static void a(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
                         Object interactionSource, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (enabled ? 0 : 8) | (colors == null ? 16 : 0)
                | (interactionSource == null ? 32 : 0);
        Ui.call(RadioButtonKt.class, "RadioButton", selected, onClick, q_2.real(modifier), enabled, Ui.real(colors),
                interactionSource, composer, changed, defaults);
    }
}
