/*
 * A click action over a boolean state. When enabled is false, both kinds run the callback and
 * leave the state alone. When it is true, kind 0 writes true only if the state is currently false,
 * while any other kind writes true every time.
 */
package app.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function0 callback;
    public final M.f0_2 state;

    /**
     * i selects the branch (0 or any other value) and z becomes enabled.
     */
    public ToggleAction(boolean z, Function0 callback, M.f0_2 state, int i) {
        this.kind = i;
        this.enabled = z;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    this.callback.invoke();
                    break;
                } else if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.TRUE);
                    break;
                }
                break;
            default:
                if (this.enabled) {
                    this.state.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.callback.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
