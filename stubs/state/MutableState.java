// Stand-in for the alias state.MutableState of androidx.compose.runtime.MutableState (= M.f0_2; generic as its callers write it, the type argument is not checked).
package state;

public interface MutableState<T> extends runtime.MutableState<T> {
}
