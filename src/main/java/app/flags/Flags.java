/*
 * Flag set that exposes an int mask and prints its simple class name.
 */
package app.flags;

public abstract class Flags {
    public abstract int mask();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
