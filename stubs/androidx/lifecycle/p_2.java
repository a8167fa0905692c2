// Stand-in for R8's name of androidx.lifecycle.Lifecycle.Event: the same constants in the same order (callers switch on ordinal()).
package androidx.lifecycle;

public enum p_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public static p_2 of(Lifecycle.Event event) {
        return values()[event.ordinal()];
    }
}
