/*
 * Lookup table indexed by Lifecycle.Event ordinal: ON_PAUSE gives 1, ON_RESUME gives 2, all other
 * events 0.
 */
package app.map2;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case numbers of a switch statement.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError lets the table build even if a constant is missing at runtime;
        // that slot then stays 0.
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
