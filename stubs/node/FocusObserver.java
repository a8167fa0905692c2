// Stand-in for a descriptive alias of androidx.compose.ui.node.DelegatableNode, the base of the focus node
// interfaces app.focus.FocusEventListener (FocusEventModifierNode) and FocusPropertiesObserver
// (FocusPropertiesModifierNode) copy. An interface extending the real one.
package node;

public interface FocusObserver extends androidx.compose.ui.node.DelegatableNode {
}
