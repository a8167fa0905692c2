package app.util;

/**
 * R8's enum-unboxing helper: an unboxed enum of count constants is an int from 1 to count, and values(count)
 * lists them in declaration order.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
