// Stand-in for a descriptive alias of kotlin.collections.EmptyIterator: INSTANCE is the real empty iterator.
package N4;

public final class EmptyIterator {
    public static final java.util.ListIterator INSTANCE = kotlin.collections.CollectionsKt.emptyList().listIterator();

    private EmptyIterator() {}
}
