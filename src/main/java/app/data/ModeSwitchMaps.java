/*
 * Builds eight ordinal-to-case tables for O5.C_2, r5.x_2, h0_2, O5.j_2, r5.f_2, X_2, P_2 and a0_2
 * in one static initializer. firstMap and secondMap are kept in the two static fields; the other
 * six exist only as locals while the initializer runs. Slots left unwritten hold 0, which no case
 * number uses.
 */
package app.data;

import O5.P_2;
import O5.X_2;
import O5.h0_2;

import k6.a0_2;

import r5.O_2;

/** Ordinal lookup tables used by switches over enum constants. */
public abstract class ModeSwitchMaps {
    public static final int[] $SwitchMap$O5$C_2;
    public static final int[] $SwitchMap$r5$x_2;

    static {
        // O5.C_2 ordinals 0 to 3 become cases 1 to 4.
        int[] firstMap = new int[O5.C_2.values().length];
        try {
            firstMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            firstMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$O5$C_2 = firstMap;
        // This table is not sequential: ordinal 0 gives case 1, ordinal 2 gives 2, ordinal 3 gives
        // 3 and ordinal 1 gives 4. So the case numbers follow a different order than the
        // constants.
        int[] secondMap = new int[r5.x_2.values().length];
        try {
            secondMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The static field r5.x_2.m is read inside the try, so a NoSuchFieldError from that
            // read is caught and only this slot stays 0.
            O_2 entry = r5.x_2.m;
            secondMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            O_2 entry = r5.x_2.m;
            secondMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            O_2 entry = r5.x_2.m;
            secondMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // This table is also out of order: ordinals 0, 1, 4, 2, 3, 5 receive cases 1 to 6, so
        // ordinal 4 is case 3 and ordinal 2 is case 4.
        int[] thirdMap = new int[h0_2.values().length];
        try {
            thirdMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thirdMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            thirdMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            thirdMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            thirdMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            thirdMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Plain numbering over seven constants: ordinal k becomes case k + 1.
        int[] fourthMap = new int[O5.j_2.values().length];
        try {
            fourthMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourthMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourthMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourthMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fourthMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fourthMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            fourthMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$r5$x_2 = secondMap;
        // Six r5.f_2 slots are numbered 1 to 6. The reads of CLASS make a missing constant fail
        // inside the matching try.
        int[] fifthMap = new int[r5.f_2.values().length];
        try {
            fifthMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            r5.f_2 kind = r5.f_2.CLASS;
            fifthMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            r5.f_2 kind = r5.f_2.CLASS;
            fifthMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            r5.f_2 kind = r5.f_2.CLASS;
            fifthMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            r5.f_2 kind = r5.f_2.CLASS;
            fifthMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            r5.f_2 kind = r5.f_2.CLASS;
            fifthMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Three X_2 constants map ordinals 0 to 2 to cases 1 to 3.
        int[] sixthMap = new int[X_2.values().length];
        try {
            sixthMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sixthMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sixthMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Four P_2 constants map ordinals 0 to 3 to cases 1 to 4.
        int[] seventhMap = new int[P_2.values().length];
        try {
            seventhMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            seventhMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            seventhMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            seventhMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Numbering starts at ordinal 1: ordinal 1 is case 1, ordinal 2 is case 2 and ordinal 0 is
        // case 3.
        int[] eighthMap = new int[a0_2.values().length];
        try {
            eighthMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            a0_2 variance = a0_2.INVARIANT;
            eighthMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            a0_2 variance = a0_2.INVARIANT;
            eighthMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
