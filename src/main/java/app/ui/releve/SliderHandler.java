/*
 * Handles value changes from six cover sliders of a relevé, and the index picks which cover the
 * slider edits. Each branch caps the incoming value at 100 and stores it into state through a
 * ReleveComposablesKt setter. It then calls coverPct with three things: the capped value, the
 * current values of the five other holders, and five callbacks that each write back into one of
 * those holders. The five holders are the same in every branch; only the setter and the callback
 * indices change.
 */
package app.ui.releve;

import M.IntState;
import M.IntStateHolder;

import M4.Unit;

import app.photos.IntCallback;

import b5.Function1;

import m3.DbUtil;

public final class SliderHandler implements Function1 {
    /**
     * Receives the capped value plus two parallel five-element lists, values and callbacks, kept
     * in the same holder order.
     */
    public final io.ktor.client.plugins.d coverPct;
    /**
     * Selects the setter: 0 setRemainingCover, 1 setMossCover, 2 setSapling, 3 setShrub, 4
     * setArbuTrees, any other value setLitterBare.
     */
    public final int index;
    public final IntStateHolder state;
    /**
     * Read and written in every branch. Its current value comes first in the value list and the
     * first callback writes to it; unused2 to unused5 follow in that order.
     */
    public final IntStateHolder unused;
    public final IntStateHolder unused2;
    public final IntStateHolder unused3;
    public final IntStateHolder unused4;
    public final IntStateHolder unused5;

    public SliderHandler(int i, IntStateHolder intStateHolder, IntStateHolder intStateHolder2, IntStateHolder intStateHolder3, IntStateHolder intStateHolder4, IntStateHolder intStateHolder5, IntStateHolder intStateHolder6, io.ktor.client.plugins.d dVar) {
        this.index = i;
        this.coverPct = dVar;
        this.state = intStateHolder;
        this.unused = intStateHolder2;
        this.unused2 = intStateHolder3;
        this.unused3 = intStateHolder4;
        this.unused4 = intStateHolder5;
        this.unused5 = intStateHolder6;
    }

    @Override // b5.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.index) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                // Only the upper bound is enforced: 150 becomes 100, while a negative value passes
                // through unchanged.
                if (iIntValue > 100) {
                    iIntValue = 100;
                }
                // The capped value is stored before coverPct runs, so state already holds it by
                // then.
                ReleveComposablesKt.setRemainingCover(iIntValue, this.state);
                // The value list is a snapshot of the holders at the moment of the call, not live
                // state. Each holder must be an IntState or the cast throws. The callbacks are
                // IntCallback 2 to 6, one per holder in list order.
                this.coverPct.invoke(Integer.valueOf(iIntValue), DbUtil.listOf(new Integer[]{Integer.valueOf(((IntState) this.unused).getIntValue()), Integer.valueOf(((IntState) this.unused2).getIntValue()), Integer.valueOf(((IntState) this.unused3).getIntValue()), Integer.valueOf(((IntState) this.unused4).getIntValue()), Integer.valueOf(((IntState) this.unused5).getIntValue())}), DbUtil.listOf(new Function1[]{new IntCallback(2, this.unused), new IntCallback(3, this.unused2), new IntCallback(4, this.unused3), new IntCallback(5, this.unused4), new IntCallback(6, this.unused5)}));
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                int iIntValue2 = ((Integer) obj).intValue();
                if (iIntValue2 > 100) {
                    iIntValue2 = 100;
                }
                ReleveComposablesKt.setMossCover(iIntValue2, this.state);
                // Same call shape with IntCallback indices 7 to 11, so each branch passes its own
                // block of five callbacks.
                this.coverPct.invoke(Integer.valueOf(iIntValue2), DbUtil.listOf(new Integer[]{Integer.valueOf(((IntState) this.unused).getIntValue()), Integer.valueOf(((IntState) this.unused2).getIntValue()), Integer.valueOf(((IntState) this.unused3).getIntValue()), Integer.valueOf(((IntState) this.unused4).getIntValue()), Integer.valueOf(((IntState) this.unused5).getIntValue())}), DbUtil.listOf(new Function1[]{new IntCallback(7, this.unused), new IntCallback(8, this.unused2), new IntCallback(9, this.unused3), new IntCallback(10, this.unused4), new IntCallback(11, this.unused5)}));
                obj2 = Unit.INSTANCE;
                break;
            case 2:
                int iIntValue3 = ((Integer) obj).intValue();
                if (iIntValue3 > 100) {
                    iIntValue3 = 100;
                }
                ReleveComposablesKt.setSapling(iIntValue3, this.state);
                // Callback indices 12 to 16 for this branch.
                this.coverPct.invoke(Integer.valueOf(iIntValue3), DbUtil.listOf(new Integer[]{Integer.valueOf(((IntState) this.unused).getIntValue()), Integer.valueOf(((IntState) this.unused2).getIntValue()), Integer.valueOf(((IntState) this.unused3).getIntValue()), Integer.valueOf(((IntState) this.unused4).getIntValue()), Integer.valueOf(((IntState) this.unused5).getIntValue())}), DbUtil.listOf(new Function1[]{new IntCallback(12, this.unused), new IntCallback(13, this.unused2), new IntCallback(14, this.unused3), new IntCallback(15, this.unused4), new IntCallback(16, this.unused5)}));
                obj2 = Unit.INSTANCE;
                break;
            case 3:
                int iIntValue4 = ((Integer) obj).intValue();
                if (iIntValue4 > 100) {
                    iIntValue4 = 100;
                }
                ReleveComposablesKt.setShrub(iIntValue4, this.state);
                // Callback indices 17 to 21 for this branch.
                this.coverPct.invoke(Integer.valueOf(iIntValue4), DbUtil.listOf(new Integer[]{Integer.valueOf(((IntState) this.unused).getIntValue()), Integer.valueOf(((IntState) this.unused2).getIntValue()), Integer.valueOf(((IntState) this.unused3).getIntValue()), Integer.valueOf(((IntState) this.unused4).getIntValue()), Integer.valueOf(((IntState) this.unused5).getIntValue())}), DbUtil.listOf(new Function1[]{new IntCallback(17, this.unused), new IntCallback(18, this.unused2), new IntCallback(19, this.unused3), new IntCallback(20, this.unused4), new IntCallback(21, this.unused5)}));
                obj2 = Unit.INSTANCE;
                break;
            case 4:
                int iIntValue5 = ((Integer) obj).intValue();
                if (iIntValue5 > 100) {
                    iIntValue5 = 100;
                }
                ReleveComposablesKt.setArbuTrees(iIntValue5, this.state);
                // Callback indices 22 to 26 for this branch.
                this.coverPct.invoke(Integer.valueOf(iIntValue5), DbUtil.listOf(new Integer[]{Integer.valueOf(((IntState) this.unused).getIntValue()), Integer.valueOf(((IntState) this.unused2).getIntValue()), Integer.valueOf(((IntState) this.unused3).getIntValue()), Integer.valueOf(((IntState) this.unused4).getIntValue()), Integer.valueOf(((IntState) this.unused5).getIntValue())}), DbUtil.listOf(new Function1[]{new IntCallback(22, this.unused), new IntCallback(23, this.unused2), new IntCallback(24, this.unused3), new IntCallback(25, this.unused4), new IntCallback(26, this.unused5)}));
                obj2 = Unit.INSTANCE;
                break;
            default:
                int iIntValue6 = ((Integer) obj).intValue();
                if (iIntValue6 > 100) {
                    iIntValue6 = 100;
                }
                ReleveComposablesKt.setLitterBare(iIntValue6, this.state);
                // The first three callbacks continue the numbering with 27 to 29. The last two are
                // SliderValueSetter 0 and 1, which store into unused4 through setArbuTrees and
                // into unused5 through setRemainingCover.
                this.coverPct.invoke(Integer.valueOf(iIntValue6), DbUtil.listOf(new Integer[]{Integer.valueOf(((IntState) this.unused).getIntValue()), Integer.valueOf(((IntState) this.unused2).getIntValue()), Integer.valueOf(((IntState) this.unused3).getIntValue()), Integer.valueOf(((IntState) this.unused4).getIntValue()), Integer.valueOf(((IntState) this.unused5).getIntValue())}), DbUtil.listOf(new Function1[]{new IntCallback(27, this.unused), new IntCallback(28, this.unused2), new IntCallback(29, this.unused3), new SliderValueSetter(0, this.unused4), new SliderValueSetter(1, this.unused5)}));
                obj2 = Unit.INSTANCE;
                break;
        }
        // Every branch assigns Unit, so the result is always Unit.
        return obj2;
    }
}
