/*
 * Provides a two-argument function that casts both arguments to r5.k_2 and then returns
 * Boolean.FALSE; FIRST and SECOND differ only in the kind they store.
 */
package app.rules;

public final class NeverEqualComparator implements b5.n_2 {
    public static final NeverEqualComparator FIRST = new NeverEqualComparator(0);
    public static final NeverEqualComparator SECOND = new NeverEqualComparator(1);
    public final int kind;

    public NeverEqualComparator(int kind) {
        this.kind = kind;
    }

    // Every kind reports the two arguments as not matching.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an r5.k_2 makes these casts throw ClassCastException, even
        // though the answer never depends on them.
        r5.k_2 first = (r5.k_2) obj;
        r5.k_2 second = (r5.k_2) obj2;
        return Boolean.FALSE;
    }
}
