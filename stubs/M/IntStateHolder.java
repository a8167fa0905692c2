// Stand-in for the alias M.IntStateHolder of androidx.compose.runtime.MutableIntState (= M.d0_2); instances are M.k0_2.
package M;

public interface IntStateHolder extends d0_2 {
}
