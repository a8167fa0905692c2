// Stand-in for R8's name of androidx.compose.runtime.MutableIntState (instances are M.k0_2, real int snapshot states).
package M;

public interface d0_2 extends androidx.compose.runtime.MutableIntState {
}
