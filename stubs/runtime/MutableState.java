// Stand-in for the alias runtime.MutableState of androidx.compose.runtime.MutableState (= M.f0_2).
package runtime;

public interface MutableState<T> extends M.MutableState<T> {
}
