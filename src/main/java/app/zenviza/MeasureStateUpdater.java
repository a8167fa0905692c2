/*
 * A three-argument callback that copies two doubles into their states and may fill the text state
 * from an optional third value. It always ends by setting the validated state to true.
 */
package app.zenviza;

import M.f0_2;

import M4.G;

import w6.p_2;

public final class MeasureStateUpdater implements b5.o_2 {
    public final f0_2 firstValue;
    public final f0_2 secondValue;
    public final f0_2 textValue;
    public final f0_2 validated;

    public MeasureStateUpdater(f0_2 mutState, f0_2 mutState1, f0_2 mutState2, f0_2 mutState3) {
        this.firstValue = mutState;
        this.secondValue = mutState1;
        this.textValue = mutState2;
        this.validated = mutState3;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // p1 and p2 are unboxed from Double, so a null in either throws NullPointerException
        // before any state is changed.
        double first = ((Double) p1);
        double second = ((Double) p2);
        Double third = ((Double) p3);

        this.firstValue.setValue(first);
        this.secondValue.setValue(second);

        // The third value only fills the text when it is still blank.
        if (third != null) {
            f0_2 mutState2 = this.textValue;
            if (p_2.d0((String) mutState2.getValue())) {
                // "%.0f" with Locale.ROOT rounds to a whole number without grouping, e.g. 12.6
                // becomes "13" and 12.4 becomes "12".
                mutState2.setValue(String.format(java.util.Locale.ROOT, "%.0f", java.util.Arrays.copyOf(new Object[] { third }, 1)));
            }
        }

        // This runs even when third is null or the text was left unchanged, so every call ends
        // with validated set to true.
        this.validated.setValue(true);
        return G.a;
    }
}
