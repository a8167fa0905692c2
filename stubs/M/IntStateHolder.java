// Stand-in for the alias M.IntStateHolder of androidx.compose.runtime.MutableIntState; instances are M.k0_2.
package M;

public interface IntStateHolder extends androidx.compose.runtime.MutableIntState {
}
