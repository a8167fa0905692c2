/*
 * Acts as a deferred selection toggle over an Integer held in an f0_2 state: invoke compares the
 * stored value with the captured int and either selects it or clears it. The kind argument picks a
 * switch branch, but every branch runs the same toggle.
 */
package app.ui.comptage;

import M.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntParser implements Function0 {
    public final int kind;
    public final int value;
    public final f0_2 state;

    public IntParser(int i, f0_2 mutableState, int i2) {
        // The third argument is the kind and the first is the value, so call sites must not swap
        // the two ints.
        this.kind = i2;
        this.value = i;
        this.state = mutableState;
    }

    // Toggles the selection: clears the state when it already holds this value, otherwise selects it.
    @Override
    public final Object invoke() {
        // Cases 0 to 5 and default are identical, so any kind, including out-of-range ones, gives
        // the same result.
        switch (this.kind) {
            case 0:
                f0_2 mutableState = this.state;
                Integer num = (Integer) mutableState.getValue();
                int i = this.value;
                // The comparison uses intValue, so equal numbers match even in distinct Integer
                // objects. For example, value 3 with state 3 sets null, and value 3 with state
                // null or 5 sets 3.
                mutableState.setValue((num == null || num.intValue() != i) ? Integer.valueOf(i) : null);
                // Returns Unit.INSTANCE because the toggle produces no value.
                return Unit.INSTANCE;
            case 1:
                f0_2 mutableState2 = this.state;
                Integer num2 = (Integer) mutableState2.getValue();
                int i2 = this.value;
                mutableState2.setValue((num2 == null || num2.intValue() != i2) ? Integer.valueOf(i2) : null);
                return Unit.INSTANCE;
            case 2:
                f0_2 mutableState3 = this.state;
                Integer num3 = (Integer) mutableState3.getValue();
                int i3 = this.value;
                mutableState3.setValue((num3 == null || num3.intValue() != i3) ? Integer.valueOf(i3) : null);
                return Unit.INSTANCE;
            case 3:
                f0_2 mutableState4 = this.state;
                Integer num4 = (Integer) mutableState4.getValue();
                int i4 = this.value;
                mutableState4.setValue((num4 == null || num4.intValue() != i4) ? Integer.valueOf(i4) : null);
                return Unit.INSTANCE;
            case 4:
                f0_2 mutableState5 = this.state;
                Integer num5 = (Integer) mutableState5.getValue();
                int i5 = this.value;
                mutableState5.setValue((num5 == null || num5.intValue() != i5) ? Integer.valueOf(i5) : null);
                return Unit.INSTANCE;
            case 5:
                f0_2 mutableState6 = this.state;
                Integer num6 = (Integer) mutableState6.getValue();
                int i6 = this.value;
                mutableState6.setValue((num6 == null || num6.intValue() != i6) ? Integer.valueOf(i6) : null);
                return Unit.INSTANCE;
            default:
                f0_2 mutableState7 = this.state;
                Integer num7 = (Integer) mutableState7.getValue();
                int i7 = this.value;
                mutableState7.setValue((num7 == null || num7.intValue() != i7) ? Integer.valueOf(i7) : null);
                return Unit.INSTANCE;
        }
    }
}
