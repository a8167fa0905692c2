// Stand-in for R8's name of androidx.compose.foundation.contextmenu.ContextMenuState: wraps the real state; a = its status, read through a State (a snapshot read of the real status) as q.l_2 (q.k_2 when open).
package q;

import androidx.compose.foundation.contextmenu.ContextMenuState;

public final class m_2 {
    public final ContextMenuState real;
    public final androidx.compose.runtime.State<Object> a;

    public m_2() {
        this(new ContextMenuState());
    }

    public m_2(ContextMenuState real) {
        this.real = real;
        this.a = () -> l_2.of(real.getStatus());
    }
}
