// Stand-in for R8's name of androidx.compose.foundation.layout.SizeKt: a = fillMaxWidth(), b = fillMaxSize(),
// k = size(dp), e = height(dp), o = width(dp), p(min, max, mask) = Modifier.widthIn(min, max) (receiver
// Modifier, defaults Dp.Unspecified). Dp arguments arrive as Int or Float.
package androidx.compose.foundation.layout;

import Y.q_2;
import androidx.compose.ui.Modifier;
import uistub.Ui;

public final class c_2 {
    private c_2() {}

    public static final FillElement a = (FillElement) SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    public static final FillElement b = (FillElement) SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private static q_2 dp(String name, Modifier m, Number v) {
        return q_2.of((Modifier) Ui.call(SizeKt.class, name, q_2.real(m), v.floatValue()));
    }

    public static q_2 k(Modifier m, Number size) { return dp("size-3ABfNKs", m, size); }

    public static q_2 e(Modifier m, Number height) { return dp("height-3ABfNKs", m, height); }

    public static q_2 o(Modifier m, Number width) { return dp("width-3ABfNKs", m, width); }

    public static q_2 p(Number min, Number max, int defaults) {
        return q_2.of((Modifier) Ui.call(SizeKt.class, "widthIn-VpY3zN4", Modifier.Companion,
                (defaults & 1) != 0 ? Float.NaN : min.floatValue(), (defaults & 2) != 0 ? Float.NaN : max.floatValue()));
    }
}
