// Stand-in for the alias M.MutableState of androidx.compose.runtime.MutableState (= M.f0_2).
package M;

public interface MutableState<T> extends f0_2<T> {
}
