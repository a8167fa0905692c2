package app.ui.station;

import M.f0_2;

/**
 * Click action of a choice chip: writes the chip's value into the state. Kind 4 (station status
 * filter) and kind 26 (export recipient) do the same thing.
 */
public final class ValueSetter implements b5.a_2 {
    public final int kind;
    public final Object value;
    public final f0_2 state;

    public ValueSetter(Object value, f0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return M4.G.a;
    }
}
