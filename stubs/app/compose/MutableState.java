// Stand-in for the alias app.compose.MutableState of androidx.compose.runtime.MutableState (= M.f0_2; generic as its callers write it, the type argument is not checked).
package app.compose;

public interface MutableState<T> extends state.MutableState<T> {
}
