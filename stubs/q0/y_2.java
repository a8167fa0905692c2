// Stand-in for R8's name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a(modifier, key, block) = Modifier.pointerInput(key, block).
package q0;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    private y_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Y.q_2 a(Y.q_2 modifier, Object key, Function2 block) {
        return Y.q_2.of(SuspendingPointerInputFilterKt.pointerInput(Y.q_2.real(modifier), key, block));
    }
}
