// Stand-in for R8's name of androidx.compose.runtime.MutableFloatState (instances are M.j0_2, real float snapshot states).
package M;

public interface c0_2 extends androidx.compose.runtime.MutableFloatState {
}
