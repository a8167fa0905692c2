/*
 * Builds three ordinal-to-case tables at class initialization. The O5.B_2 and h0_2 tables are
 * stored in static fields; the middle one, sized from EnumOrdinals.values(4), stays local.
 */
package app.data;

import O5.h0_2;

import app.util.EnumOrdinals;

/** Ordinal lookup tables used by switches over enum constants. */
public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$O5$B_2;
    public static final int[] $SwitchMap$O5$h0_2;

    static {
        // Ordinals 0 to 3 become cases 1 to 4; unwritten slots stay 0.
        int[] firstMap = new int[O5.B_2.values().length];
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
        $SwitchMap$O5$B_2 = firstMap;
        // The length comes from EnumOrdinals.values(4), and the four writes need at least four
        // entries.
        int[] secondMap = new int[EnumOrdinals.values(4).length];
        try {
            secondMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // This uses the same out-of-order numbering as the h0_2 table in ModeSwitchMaps: ordinals
        // 0, 1, 4, 2, 3, 5 get cases 1 to 6, so ordinal 4 is case 3.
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
        $SwitchMap$O5$h0_2 = thirdMap;
    }
}
