/*
 * Builds a table that maps each O5.d ordinal to a case number from 1 to 13, so a switch can branch
 * on the table entry instead of the constant itself.
 */
package app.branedor.enummap;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$O5$d;

    static {
        // The table has one slot per O5.d constant, and any slot not written below stays 0, which
        // matches no case number.
        int[] map = new int[O5.d.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinal 1 gets case 5, not 2, so case numbers follow the order the slots are written
            // in, not the ordinals.
            map[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[11] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[12] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is published only after all thirteen slots have been written.
        $SwitchMap$O5$d = map;
    }
}
