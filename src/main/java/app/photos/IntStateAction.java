/*
 * Reads or writes an integer state depending on kind. Kind 0 returns the value from f() scaled
 * down by 100, kinds 1 to 3 pass 0, 1 and 1 to h, and any other kind passes 2.
 */
package app.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateAction implements Function0 {
    public final int kind;
    public final M.d0_2 valueState;

    public IntStateAction(int i, M.d0_2 valueState) {
        this.kind = i;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The division is done in float, so 75 from f() yields 0.75 rather than integer 0.
                return Float.valueOf((float) (((M.k0_2) this.valueState).f() / 100.0f));
            case 1:
                ((M.k0_2) this.valueState).h(0);
                return Unit.INSTANCE;
            case 2:
                ((M.k0_2) this.valueState).h(1);
                return Unit.INSTANCE;
            case 3:
                ((M.k0_2) this.valueState).h(1);
                return Unit.INSTANCE;
            default:
                ((M.k0_2) this.valueState).h(2);
                return Unit.INSTANCE;
        }
    }
}
