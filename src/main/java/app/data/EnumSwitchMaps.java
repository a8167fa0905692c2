/*
 * Fills a table from O5.d ordinals to switch case numbers once, during class initialization, and
 * publishes it in the single static field.
 */
package app.data;

/** Ordinal lookup table used by switches over enum constants. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$O5$d;

    static {
        // The size comes from the live constant count. A slot that is never written keeps 0, which
        // no case number uses because numbering starts at 1.
        int[] map = new int[O5.d.values().length];
        // Ordinal k is mapped to case k + 1, for example ordinal 4 becomes case 5, up to ordinal
        // 12 becoming case 13.
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$O5$d = map;
    }
}
