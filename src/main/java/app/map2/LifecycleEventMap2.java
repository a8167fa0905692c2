/*
 * Fills, once during class initialisation, int tables that turn enum ordinals into small case
 * numbers.
 */
package app.map2;

import app.draft.GeometryType;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables used by switch statements
public abstract class LifecycleEventMap2 {
    /**
     * Indexed by Lifecycle.Event ordinal: ON_PAUSE holds 1, ON_RESUME holds 2, and every other
     * event holds 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each store sits in its own try so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
        // Sized to GeometryType's values; indexes 0, 1 and 2 receive 1, 2 and 3.
        int[] iArr2 = new int[GeometryType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GeometryType geometryType = GeometryType.POINT;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GeometryType geometryType = GeometryType.POINT;
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
