// Stand-in for the alias M.MutableState of androidx.compose.runtime.MutableState (= M.f0_2; generic as its callers write it, the type argument is not checked).
package M;

public interface MutableState<T> extends f0_2 {
}
