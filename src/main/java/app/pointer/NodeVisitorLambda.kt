/*
 * Packs several traversal callbacks into one function object. kind selects the branch, and each
 * branch writes its result into the shared Ref.ObjectRef, which the caller reads after traversal.
 * Kinds 0 to 2 inspect PointerHoverIconNode hover flags, 3 and 4 store the visited node, 5
 * collects prefetch states, and any other kind tests a String key against a Bundle.
 */
package app.pointer

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class NodeVisitorLambda(
    val state: Ref.ObjectRef<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Records the first hovering node, then lets any later hovering node with
            // overrideDescendants replace it. If A hovers first and B hovers with override later,
            // the result is B. It returns true so the traversal continues.
            0 -> {
                val node = p1 as PointerHoverIconNode
                val prev = state.element
                if (prev == null && node.isHovering) {
                    state.element = node
                } else if (prev == null || !node.overrideDescendants || !node.isHovering) {
                } else {
                    state.element = node
                }
                true
            }
            // The last hovering node visited wins. An overriding node's subtree is skipped, so
            // nothing beneath it can replace it.
            1 -> {
                val node = p1 as PointerHoverIconNode
                if (node.isHovering) {
                    state.element = node
                    if (node.overrideDescendants) TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                    else TraverseDescendantsAction.ContinueTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            // Every hovering node with overrideDescendants overwrites the previous one, so the
            // last one visited is kept.
            2 -> {
                val node = p1 as PointerHoverIconNode
                if (!node.overrideDescendants || !node.isHovering) {
                } else {
                    state.element = node
                }
                true
            }
            // Kinds 3 and 4 store the node without checks and return Unit.
            3 -> {
                val node = p1 as u0.T_2
                state.element = node
                Unit
            }
            4 -> {
                val node = p1 as u0.T_2
                state.element = node
                Unit
            }
            // Appends each prefetchState, creating the list on the first match. Skipping the
            // subtree means nodes nested under a match are not collected.
            5 -> {
                val node = p1 as TraversablePrefetchStateNode
                var cur = state.element as MutableList<Any?>?
                val value = node.prefetchState
                if (cur != null) {
                    cur.add(value)
                    state.element = cur
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    state.element = mutableListOf(value)
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
            }
            else -> {
                // Returns false only when a non-null bundle contains the key; a null bundle gives
                // true.
                val key = p1 as String
                val bundle = state.element as Bundle?
                !(bundle != null && bundle.containsKey(key))
            }
        }
    }
}
