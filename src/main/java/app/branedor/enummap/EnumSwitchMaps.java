/*
 * Builds lookup tables from enum ordinals to case numbers for several enums in one static
 * initializer, and publishes only the X_2 and M4.d tables as fields. In every table shown, ordinal
 * n gets case n + 1, and unwritten slots stay 0.
 */
package app.branedor.enummap;

import O5.P_2;
import O5.X_2;
import O5.e0_2;
import O5.r_2;
import O5.s;
import O5.x_2;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$O5$X_2;
    public static final int[] $SwitchMap$M4$d;

    static {
        // The X_2 table has one slot per constant; ordinals 0 to 2 get cases 1 to 3.
        int[] map = new int[X_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // The P_2 table is filled the same way for ordinals 0 to 3, and the e0_2 table below for
        // ordinals 0 to 2.
        int[] map1 = new int[P_2.values().length];
        try {
            map1[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map1[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map1[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map1[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        int[] map2 = new int[e0_2.values().length];
        try {
            map2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$O5$X_2 = map;
        // The M4.d table is filled the same way for ordinals 0 to 2.
        int[] map3 = new int[M4.d.values().length];
        try {
            map3[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // The read of M4.d.WARNING comes before the slot is written, so a NoSuchFieldError
            // from that read skips the write and is caught, leaving the slot at 0.
            M4.d level = M4.d.WARNING;
            map3[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            M4.d level = M4.d.WARNING;
            map3[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // This is the second and last table published as a field; the r_2, s and x_2 tables below
        // are filled in the same way.
        $SwitchMap$M4$d = map3;
        int[] map4 = new int[r_2.values().length];
        try {
            map4[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        int[] map5 = new int[s.values().length];
        try {
            map5[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        int[] map6 = new int[x_2.values().length];
        try {
            map6[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map6[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map6[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
