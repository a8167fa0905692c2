// Stand-in for the alias state.MutableState of androidx.compose.runtime.MutableState (= M.f0_2).
package state;

public interface MutableState<T> extends runtime.MutableState<T> {
}
