// Stand-in for a descriptive alias of androidx.compose.ui.focus.FocusState, what app.focus.FocusEventListener's
// onFocusEvent receives (FocusEventModifierNode.onFocusEvent). An interface extending the real one.
package app.focus;

public interface FocusEvent extends androidx.compose.ui.focus.FocusState {
}
