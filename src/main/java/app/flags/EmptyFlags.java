/*
 * Flags singleton whose mask is always zero, with no bits set.
 */
package app.flags;

public final class EmptyFlags extends Flags {
    public static final EmptyFlags INSTANCE = new EmptyFlags();

    @Override
    public final int mask() {
        return 0;
    }
}
