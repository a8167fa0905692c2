/*
 * Holds a volatile int field a that toString shows as a boolean, giving "false" only for 0.
 */
package app.util.atomic;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicFlag {
    static {
        AtomicIntegerFieldUpdater.newUpdater(AtomicFlag.class, "a");
    }
    public volatile int a;

    public final String toString() {
        return String.valueOf(this.a != 0);
    }
}
