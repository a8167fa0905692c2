// Stand-in for R8's name of androidx.compose.material3.TabKt: b(11 args) = Tab(selected, onClick, modifier, enabled,
// text, icon, selectedContentColor, unselectedContentColor, interactionSource, ...); R8 dropped the defaults mask,
// so null/false/0 arguments take the defaults.
package J;

import Y.q_2;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

public final class p4_2 {
    private p4_2() {}

    public static void b(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled,
                         Function2<?, ?, ?> text, Function2<?, ?, ?> icon, long selectedContentColor,
                         long unselectedContentColor, Object interactionSource, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (enabled ? 0 : 8) | (icon == null ? 32 : 0)
                | (selectedContentColor == 0L ? 64 : 0) | (unselectedContentColor == 0L ? 128 : 0)
                | (interactionSource == null ? 256 : 0);
        Ui.call(TabKt.class, "Tab-wqdebIU", selected, onClick, q_2.real(modifier), enabled, text, icon,
                selectedContentColor, unselectedContentColor, interactionSource, composer, changed, defaults);
    }
}
