package app.util.atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRef {
    /**
     * One updater shared by all instances. It compares by reference identity, not equals.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "a");
    
    public volatile Object a;

    // Retries while the value still equals the expected one, so a spurious failure does not report false
    public final boolean compareAndSetValue(Object expect, Object update) {
        boolean swapped;
        do {
            swapped = false;
            if (VALUE_UPDATER.compareAndSet(this, expect, update)) return true;
        } while (VALUE_UPDATER.get(this) == expect);
        // Always false at this point. It is reached only after the stored value stopped being
        // identical to expect.
        return swapped;
    }

    public final String toString() {
        return String.valueOf(this.a);
    }
}
