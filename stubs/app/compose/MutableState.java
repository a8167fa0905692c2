// Stand-in for the alias app.compose.MutableState of androidx.compose.runtime.MutableState (= M.f0_2).
package app.compose;

public interface MutableState<T> extends state.MutableState<T> {
}
