package app.observation.ui;

import androidx.compose.runtime.MutableState;

/**
 * Click of one filter chip: writes its value into the row's state, which selects that chip. The
 * sex row (kind 27) and the biological-status row (kind 29) behave the same.
 */
public final class SelectValueAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final String value;
    public final MutableState state;
    public final int kind;

    public SelectValueAction(String value, MutableState state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.Unit invoke() {
        this.state.setValue(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
