// Stand-in for the alias runtime.MutableState of androidx.compose.runtime.MutableState (= M.f0_2; generic as its callers write it, the type argument is not checked).
package runtime;

public interface MutableState<T> extends M.MutableState<T> {
}
