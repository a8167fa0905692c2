// Stand-in for R8's name of androidx.compose.foundation.layout.PaddingKt: k = padding(all), l = padding(horizontal,
// vertical), m = the same with a defaults mask, o = padding(start, top, end, bottom) with a defaults mask,
// j = padding(PaddingValues). Dp arguments arrive as Int or Float.
package androidx.compose.foundation.layout;

import Y.q_2;
import androidx.compose.ui.Modifier;
import uistub.Ui;

public final class a_2 {
    private a_2() {}

    private static q_2 pad(Modifier m, float start, float top, float end, float bottom) {
        return q_2.of((Modifier) Ui.call(PaddingKt.class, "padding-qDBjuR0", q_2.real(m), start, top, end, bottom));
    }

    public static q_2 k(Modifier m, Number all) {
        return q_2.of((Modifier) Ui.call(PaddingKt.class, "padding-3ABfNKs", q_2.real(m), all.floatValue()));
    }

    public static q_2 l(Modifier m, Number horizontal, Number vertical) {
        return q_2.of((Modifier) Ui.call(PaddingKt.class, "padding-VpY3zN4", q_2.real(m), horizontal.floatValue(),
                vertical.floatValue()));
    }

    /** padding(horizontal, vertical) with a defaults mask: bit 0 horizontal, bit 1 vertical (default 0.dp). */
    public static q_2 m(Modifier m, Number horizontal, Number vertical, int mask) {
        return l(m, (mask & 1) != 0 ? 0f : horizontal.floatValue(), (mask & 2) != 0 ? 0f : vertical.floatValue());
    }

    public static q_2 m(Modifier m, Number horizontal, Number vertical, int mask, Object marker) {
        return m(m, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with a defaults mask (bits 0-3, default 0.dp). */
    public static q_2 o(Modifier m, Number start, Number top, Number end, Number bottom, int mask) {
        return pad(m, (mask & 1) != 0 ? 0f : start.floatValue(), (mask & 2) != 0 ? 0f : top.floatValue(),
                (mask & 4) != 0 ? 0f : end.floatValue(), (mask & 8) != 0 ? 0f : bottom.floatValue());
    }

    public static q_2 j(Modifier m, Object paddingValues) {
        return q_2.of(PaddingKt.padding(q_2.real(m), (PaddingValues) Ui.real(paddingValues)));
    }
}
