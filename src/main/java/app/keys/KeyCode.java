/*
 * Wraps a long key code in a value type and defines named long constants for keys the code
 * handles. Each named constant is produced at class load by MapScreensKt.toColorLong from an int
 * code, while BooleanHashUtils.toColorLongs is called with further codes in batches of five.
 * Equality, hashing and the static sameValue all compare only the raw long, so two instances built
 * from the same value are interchangeable, including as map keys.
 */
package app.keys;

import app.compose.BooleanHashUtils;

import app.map.screens.MapScreensKt;

public final class KeyCode {
    /**
     * Unlike the other constants this is a plain int, assigned 0 directly rather than converted
     * through toColorLong.
     */
    public static final int NO_CODE;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    /**
     * The only instance state; it is set once by the constructor and never changed, which keeps
     * hashCode stable while an instance sits in a hash-based collection.
     */
    public final long code;

    static {
        NO_CODE = 0;
        // The static block runs these conversions once, in written order, when the class is first
        // initialized; an exception in any of them would make class initialization fail, and every
        // later use of KeyCode would then throw.
        MapScreensKt.toColorLong(0);
        MapScreensKt.toColorLong(1);
        MapScreensKt.toColorLong(2);
        MapScreensKt.toColorLong(3);
        // BACK keeps the result for code 4; the named constants below are likewise the conversions
        // of the int passed in each assignment, for example DPAD_UP from 19 and ENTER from 66.
        BACK = MapScreensKt.toColorLong(4);
        BooleanHashUtils.toColorLongs(259, 260, 261, 262, 263);
        BooleanHashUtils.toColorLongs(280, 281, 282, 283, 5);
        MapScreensKt.toColorLong(6);
        DPAD_UP = MapScreensKt.toColorLong(19);
        DPAD_DOWN = MapScreensKt.toColorLong(20);
        DPAD_LEFT = MapScreensKt.toColorLong(21);
        DPAD_RIGHT = MapScreensKt.toColorLong(22);
        DPAD_CENTER = MapScreensKt.toColorLong(23);
        BooleanHashUtils.toColorLongs(268, 269, 270, 271, 24);
        BooleanHashUtils.toColorLongs(25, 26, 27, 28, 7);
        BooleanHashUtils.toColorLongs(8, 9, 10, 11, 12);
        BooleanHashUtils.toColorLongs(13, 14, 15, 16, 81);
        BooleanHashUtils.toColorLongs(69, 17, 70, 18, 29);
        BooleanHashUtils.toColorLongs(30, 31, 32, 33, 34);
        BooleanHashUtils.toColorLongs(35, 36, 37, 38, 39);
        BooleanHashUtils.toColorLongs(40, 41, 42, 43, 44);
        BooleanHashUtils.toColorLongs(45, 46, 47, 48, 49);
        BooleanHashUtils.toColorLongs(50, 51, 52, 53, 54);
        BooleanHashUtils.toColorLongs(55, 56, 57, 58, 59);
        MapScreensKt.toColorLong(60);
        TAB = MapScreensKt.toColorLong(61);
        MapScreensKt.toColorLong(62);
        MapScreensKt.toColorLong(63);
        MapScreensKt.toColorLong(64);
        MapScreensKt.toColorLong(65);
        ENTER = MapScreensKt.toColorLong(66);
        MapScreensKt.toColorLong(67);
        MapScreensKt.toColorLong(112);
        ESCAPE = MapScreensKt.toColorLong(111);
        BooleanHashUtils.toColorLongs(113, 114, 115, 116, 117);
        BooleanHashUtils.toColorLongs(118, 119, 120, 121, 122);
        BooleanHashUtils.toColorLongs(123, 124, 277, 278, 279);
        BooleanHashUtils.toColorLongs(68, 71, 72, 76, 73);
        BooleanHashUtils.toColorLongs(74, 75, 77, 78, 79);
        MapScreensKt.toColorLong(80);
        MapScreensKt.toColorLong(82);
        MapScreensKt.toColorLong(83);
        MapScreensKt.toColorLong(84);
        PAGE_UP = MapScreensKt.toColorLong(92);
        PAGE_DOWN = MapScreensKt.toColorLong(93);
        BooleanHashUtils.toColorLongs(94, 95, 96, 97, 98);
        BooleanHashUtils.toColorLongs(99, 100, 101, 102, 103);
        BooleanHashUtils.toColorLongs(104, 105, 106, 107, 108);
        BooleanHashUtils.toColorLongs(109, 110, 188, 189, 190);
        BooleanHashUtils.toColorLongs(191, 192, 193, 194, 195);
        BooleanHashUtils.toColorLongs(196, 197, 198, 199, 200);
        BooleanHashUtils.toColorLongs(201, 202, 203, 125, 131);
        BooleanHashUtils.toColorLongs(132, 133, 134, 135, 136);
        BooleanHashUtils.toColorLongs(137, 138, 139, 140, 141);
        BooleanHashUtils.toColorLongs(142, 143, 144, 145, 146);
        BooleanHashUtils.toColorLongs(147, 148, 149, 150, 151);
        BooleanHashUtils.toColorLongs(152, 153, 154, 155, 156);
        MapScreensKt.toColorLong(157);
        MapScreensKt.toColorLong(158);
        MapScreensKt.toColorLong(159);
        NUMPAD_ENTER = MapScreensKt.toColorLong(160);
        BooleanHashUtils.toColorLongs(161, 162, 163, 126, 127);
        BooleanHashUtils.toColorLongs(85, 86, 130, 87, 88);
        BooleanHashUtils.toColorLongs(89, 90, 128, 222, 129);
        BooleanHashUtils.toColorLongs(226, 272, 273, 274, 275);
        BooleanHashUtils.toColorLongs(91, 164, 165, 166, 167);
        BooleanHashUtils.toColorLongs(168, 169, 170, 171, 172);
        BooleanHashUtils.toColorLongs(173, 174, 175, 176, 177);
        BooleanHashUtils.toColorLongs(178, 179, 180, 181, 182);
        BooleanHashUtils.toColorLongs(183, 184, 185, 186, 187);
        BooleanHashUtils.toColorLongs(204, 205, 206, 207, 208);
        BooleanHashUtils.toColorLongs(209, 210, 211, 212, 213);
        BooleanHashUtils.toColorLongs(214, 215, 216, 217, 218);
        BooleanHashUtils.toColorLongs(219, 220, 221, 223, 224);
        BooleanHashUtils.toColorLongs(276, 225, 229, 230, 231);
        BooleanHashUtils.toColorLongs(232, 233, 234, 235, 236);
        BooleanHashUtils.toColorLongs(237, 238, 239, 240, 241);
        BooleanHashUtils.toColorLongs(242, 243, 244, 245, 246);
        BooleanHashUtils.toColorLongs(247, 248, 249, 250, 251);
        BooleanHashUtils.toColorLongs(252, 253, 254, 255, 256);
        BooleanHashUtils.toColorLongs(257, 258, 264, 265, 266);
        BooleanHashUtils.toColorLongs(267, 284, 285, 286, 287);
        MapScreensKt.toColorLong(288);
    }

    /**
     * Accepts any long, including NO_CODE's value 0, without checking it against the constants.
     */
    public KeyCode(long code) {
        this.code = code;
    }

    /**
     * Compares two raw codes without creating wrappers; for the same pair of values it agrees with
     * equals on two instances holding them.
     */
    public static final boolean sameValue(long code, long other) {
        return code == other;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof KeyCode)) {
            return false;
        }
        return this.code == ((KeyCode) other).code;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so equal codes always hash equally, as
        // equals requires; code 5 hashes to 5.
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // Prints the raw long, so new KeyCode(5) gives "Key code: 5".
        return "Key code: " + this.code;
    }
}
