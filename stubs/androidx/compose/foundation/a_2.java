// Stand-in for R8's name of androidx.compose.foundation's Background/Clickable: a(modifier, color, shape) = background,
// d(modifier, enabled, onClickLabel, onClick, mask) = clickable (R8 dropped role, always default), c(modifier,
// interactionSource, indication, enabled, onClickLabel, onClick, mask) = clickable with an interaction source.
package androidx.compose.foundation;

import Y.q_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import uistub.Ui;

public final class a_2 {
    private a_2() {}

    public static q_2 a(Modifier modifier, long color, Object shape) {
        return q_2.of((Modifier) Ui.call(BackgroundKt.class, "background-bw27NRU", q_2.real(modifier), color,
                Ui.real(shape)));
    }

    public static q_2 d(Modifier modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int defaults) {
        return q_2.of((Modifier) Ui.call(ClickableKt.class, "clickable-XHw0xAI", q_2.real(modifier),
                (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, null, onClick));
    }

    public static q_2 c(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
                        String onClickLabel, Function0<?> onClick, int defaults) {
        return q_2.of((Modifier) Ui.call(ClickableKt.class, "clickable-O2vRcR0", q_2.real(modifier), interactionSource,
                indication, (defaults & 4) != 0 || enabled, (defaults & 8) != 0 ? null : onClickLabel, null, onClick));
    }
}
