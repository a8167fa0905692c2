// Stand-in for R8's name of androidx.compose.runtime.State (read side of the state stand-ins; instances are real snapshot states).
package M;

/** A plain Java interface, not the Kotlin State: decompiled Kotlin calls getValue() as well as .value. Generic like
 *  the real State (Java callers use it raw). */
public interface d1_2<T> {
    T getValue();
}
