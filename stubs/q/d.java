// Stand-in for R8's name of the context-menu gestures' pointer-input block (contextMenuGestures): a right click opens the state's menu at the click (onRightClickDown).
package q;

import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d implements Function2<PointerInputScope, Continuation<? super kotlin.Unit>, Object> {
    private final m_2 state;

    public d(m_2 state, Continuation<?> completion) {
        this.state = state;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ContextMenuGestures_androidKt.onRightClickDown(scope, offset -> {
            try {
                // Offset is a value class: its packed long comes out through unbox-impl.
                Method unbox = Offset.class.getMethod("unbox-impl");
                state.real.setStatus(ContextMenuState.Status.Open.class
                        .getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                        .newInstance((Long) unbox.invoke(offset), null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
