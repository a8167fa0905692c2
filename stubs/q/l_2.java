// Stand-in for R8's name of androidx.compose.foundation.contextmenu.ContextMenuState.Status: a view of the real status (CLOSED, or a q.k_2 holding the open offset).
package q;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import java.lang.reflect.Method;

public abstract class l_2 {
    public static final l_2 CLOSED = new l_2() {};

    private static Method offset;

    static l_2 of(ContextMenuState.Status status) {
        if (!(status instanceof ContextMenuState.Status.Open)) return CLOSED;
        try {
            // Open.offset is a value-class getter, whose JVM name Java can't spell.
            if (offset == null) offset = ContextMenuState.Status.Open.class.getMethod("getOffset-F1C5BW0");
            return new k_2((Long) offset.invoke(status));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
