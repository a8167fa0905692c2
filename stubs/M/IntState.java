// Stand-in for the alias M.IntState of androidx.compose.runtime.IntState (getIntValue); instances are M.k0_2.
package M;

public interface IntState extends androidx.compose.runtime.IntState {
}
