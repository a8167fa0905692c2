package app.session;

/**
 * R8's enum-unboxing helper for the unboxed key kinds: a kind is an int from 1 to count, and values(count) lists
 * them in declaration order.
 */
public final class KeyValue {
    private KeyValue() {}

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
