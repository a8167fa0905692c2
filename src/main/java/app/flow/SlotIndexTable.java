/*
 * Static table giving each ordinal from EnumOrdinals.values(8) a one-based slot; ordinal 6 takes
 * slot 3, so ordinals 2 to 5 get 4 to 7.
 */
package app.flow;

import app.util.EnumOrdinals;

public abstract class SlotIndexTable {
    public static final int[] SLOT_INDEX;

    static {
        int[] table = new int[EnumOrdinals.values(8).length];
        table[0] = 1;
        table[1] = 2;
        table[6] = 3;
        table[2] = 4;
        table[3] = 5;
        table[4] = 6;
        table[5] = 7;
        table[7] = 8;
        SLOT_INDEX = table;
    }
}
