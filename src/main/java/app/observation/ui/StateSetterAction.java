/*
 * Zero-argument action whose index picks one fixed change to a single state holder: writing a
 * constant, flipping a Boolean, or clearing a flag through SessionScreens.setFlag. Every case
 * returns M4.G.a, and any index outside 0 to 28 writes "ANIMALE".
 */
package app.observation.ui;

import app.ui.screens2.SessionScreens;

public final class StateSetterAction implements b5.a_2 {
    /**
     * The holder must suit the chosen case: toggling cases cast its value to Boolean, and cases 4
     * and 8 need it to be a MutableState.
     */
    public final int action;
    public final M.f0_2 state;

    public StateSetterAction(int action, M.f0_2 state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Constant writes: TRUE for 0, 5 and 21; FALSE for 2, 3, 7 and 17 to 20; null for 1;
            // an empty string for 6.
            case 0:
                this.state.setValue(Boolean.TRUE);
                return M4.G.a;
            case 1:
                this.state.setValue(null);
                return M4.G.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 4:
                // The double cast compiles for any holder, but at run time it throws
                // ClassCastException unless the state is also a MutableState; the same call
                // appears in case 8.
                SessionScreens.setFlag((androidx.compose.runtime.MutableState<Boolean>) (Object) this.state, false);
                return M4.G.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return M4.G.a;
            case 6:
                this.state.setValue("");
                return M4.G.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 8:
                SessionScreens.setFlag((androidx.compose.runtime.MutableState<Boolean>) (Object) this.state, false);
                return M4.G.a;
            case 9: {
                M.f0_2 flag = this.state;
                // Toggling reads the current value as a Boolean and writes its negation, so true
                // becomes false; a null or non-Boolean value makes it throw. Cases 10 to 12 and 22
                // to 28 do the same.
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 10: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 11: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 12: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 13:
                // Cases 13 and 14 write the strings "chant" and "cri"; as the type read by
                // MapValueCoroutine these would give factors 1.0 and 0.5.
                this.state.setValue("chant");
                return M4.G.a;
            case 14:
                this.state.setValue("cri");
                return M4.G.a;
            case 15:
                // Cases 15 and 16 write the Doubles 0.5 and 1.0, the two factors MapValueCoroutine
                // can derive from a non-empty type.
                this.state.setValue(new Double(0.5d));
                return M4.G.a;
            case 16:
                this.state.setValue(new Double(1.0d));
                return M4.G.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return M4.G.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return M4.G.a;
            case 22: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 23: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 24: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 25: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 26: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 27: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            case 28: {
                M.f0_2 flag = this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return M4.G.a;
            }
            default:
                // This fallback matches case 20 of InitialStateSupplier, which also starts a state
                // at "ANIMALE".
                this.state.setValue("ANIMALE");
                return M4.G.a;
        }
    }
}
