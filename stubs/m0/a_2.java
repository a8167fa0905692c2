// Stand-in for R8's name of androidx.compose.ui.hapticfeedback.HapticFeedback: an interface extending the real one.
package m0;

public interface a_2 extends androidx.compose.ui.hapticfeedback.HapticFeedback {
}
