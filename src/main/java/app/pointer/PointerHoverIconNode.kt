/*
 * Tracks whether the pointer is over its element and sets the pointer icon through
 * LocalPointerIconService. A Main-pass Enter marks the node hovering and calls onHoverStarted,
 * which applies the icon unless a hovering descendant should keep it. Exit, cancellation and
 * detach all go through resetHoverIcon. That method clears the flag, then hands the icon to a
 * hovering ancestor picked by NodeVisitorLambda kind 0, or falls back to PointerIcon.Default. Both
 * kinds of traversal reach only nodes that share this traverseKey.
 */
package app.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class PointerHoverIconNode :
    Modifier.Node(),
    TraversableNode,
    PointerInputModifierNode,
    CompositionLocalConsumerModifierNode {
    /**
     * When true, onHoverStarted skips the descendant check and applies this node's icon.
     */
    var overrideDescendants = false
    /**
     * Set only on Enter and cleared only in resetHoverIcon. Because of its guard, repeated Exit,
     * cancel or detach calls do nothing.
     */
    var isHovering = false

    override val traverseKey: Any
        get() = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Only the Main pass is handled, so each event acts once instead of once per pass.
        if (pass != PointerEventPass.Main) return

        if (PointerEventType.Enter == pointerEvent.type) {
            isHovering = true
            onHoverStarted()
        } else if (PointerEventType.Exit == pointerEvent.type) {
            resetHoverIcon()
        }
    }

    /**
     * Resetting before super.onDetach runs while isAttached is still true, so the ancestor lookup
     * and icon service read still happen.
     */
    override fun onDetach() {
        resetHoverIcon()
        super.onDetach()
    }

    // The shared visitor returns a Boolean for the ancestor kinds (0 and 2).
    @Suppress("UNCHECKED_CAST")
    fun applyHoverIcon() {
        val icon = B.f0_2.b
        val overridingAncestor = Ref.ObjectRef<Any?>()
        traverseAncestors(NodeVisitorLambda(overridingAncestor, 2) as (PointerHoverIconNode) -> Boolean)
        // If no service is provided, no icon is set.
        val pointerIconService = currentValueOf(LocalPointerIconService)
        if (pointerIconService != null) {
            pointerIconService.setIcon(icon)
        }
    }

    /**
     * The first hovering descendant flips the flag and CancelTraversal stops the search, so the
     * descendant's icon is not overwritten.
     */
    fun onHoverStarted() {
        var shouldPerformHandle = true
        if (!overrideDescendants) {
            // A hovered descendant keeps the icon.
            traverseDescendants {
                if (it.isHovering) {
                    shouldPerformHandle = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }
        if (shouldPerformHandle) {
            applyHoverIcon()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun resetHoverIcon() {
        if (!isHovering) return
        isHovering = false
        // A detached node skips the traversal and composition-local reads.
        if (isAttached) {
            val ancestorRef = Ref.ObjectRef<Any?>()
            // Kind 0 yields the first hovering ancestor, unless a later hovering ancestor
            // overrides descendants.
            traverseAncestors(NodeVisitorLambda(ancestorRef, 0) as (PointerHoverIconNode) -> Boolean)
            val ancestor = ancestorRef.element as PointerHoverIconNode?
            if (ancestor != null) {
                ancestor.applyHoverIcon()
            } else {
                // No hovered ancestor left: fall back to the default icon.
                currentValueOf(LocalPointerIconService)?.setIcon(PointerIcon.Default)
            }
        }
    }

    /**
     * Cancellation follows the same path as Exit.
     */
    override fun onCancelPointerInput() = resetHoverIcon()
}
