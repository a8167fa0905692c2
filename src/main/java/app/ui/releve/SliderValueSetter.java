/*
 * Writes a slider value straight into one int state holder. Index 0 stores it through setArbuTrees
 * and any other index through setRemainingCover. Unlike SliderHandler, this class does not cap the
 * value at 100. SliderHandler's default branch uses two instances as its last two callbacks.
 */
package app.ui.releve;

import M.IntStateHolder;

import M4.Unit;

import b5.Function1;

public final class SliderValueSetter implements Function1 {
    public final IntStateHolder $bareCover;
    public final int index;

    public SliderValueSetter(int i, IntStateHolder intStateHolder) {
        this.index = i;
        this.$bareCover = intStateHolder;
    }

    @Override // b5.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        IntStateHolder intStateHolder = this.$bareCover;
        switch (i) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                ReleveComposablesKt.setArbuTrees(iIntValue, intStateHolder);
                return Unit.INSTANCE;
            default:
                int iIntValue2 = ((Integer) obj).intValue();
                ReleveComposablesKt.setRemainingCover(iIntValue2, intStateHolder);
                return Unit.INSTANCE;
        }
    }
}
