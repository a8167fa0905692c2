// Stand-in for R8's name of androidx.compose.ui.node.DelegatableNode (w0.m_2, the node interface the key-input and
// content-holder node types extend).
package w0;

public interface m_2 extends androidx.compose.ui.node.DelegatableNode {
}
