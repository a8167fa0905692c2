// Stand-in for R8's name of androidx.compose.runtime.MutableState; instances (M.StateImpl) are real snapshot MutableStates.
package M;

/** A plain Java interface (NOT extending androidx MutableState): if it extended the Kotlin interface, Kotlin would
 *  only offer `.value` and decompiled Kotlin calling state.getValue() / state.setValue(x) would not compile.
 *  Generic like the real MutableState (Kotlin callers write f0_2<String>; Java callers use it raw). */
public interface f0_2<T> extends d1_2<T> {
    void setValue(T value);
}
