package app.screens;

import M.f0_2;
import M4.G;
import b5.a_2;

/**
 * Sets a boolean state; [kind] 21 sets it true (SyncStatusBar opens its error dialog), 22 false
 * (closes it).
 */
public final class StateSetterLambda implements a_2<Object> {
    public final int kind;
    public final f0_2<Object> state;

    public StateSetterLambda(int kind, f0_2<Object> state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 21);
        return G.a;
    }
}
