// Stand-in for R8's name of androidx.compose.ui.draw.DrawModifierKt: a(modifier, onDraw) = Modifier.drawBehind(onDraw).
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Y.q_2 a(Y.q_2 modifier, Function1 onDraw) {
        return Y.q_2.of(DrawModifierKt.drawBehind(Y.q_2.real(modifier), onDraw));
    }
}
