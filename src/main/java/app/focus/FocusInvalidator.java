/*
 * Collects focus-related nodes waiting for invalidation in four sets and hands the scope one
 * callback when the first pending node arrives. invalidateNodesIfNeeded adds a node to whichever
 * set the caller passes. getHasInvalidations reports whether the properties, event or target sets
 * hold anything.
 */
package app.focus;

import coroutines.GeometryUrlBuilder;

import reference.BoundingBoxRunnable;

import collection.FocusFlags;
import collection.NodeSet;

public final class FocusInvalidator {
    public final NodeSet focusEventNodes;
    public final NodeSet focusPropertiesNodes;
    public final NodeSet focusRequesterNodes;
    public final NodeSet focusTargetNodes;
    public final BoundingBoxRunnable invalidationCallback;
    public final GeometryUrlBuilder scope;

    public FocusInvalidator(GeometryUrlBuilder geometryUrlBuilder, BoundingBoxRunnable boundingBoxRunnable) {
        this.scope = geometryUrlBuilder;
        this.invalidationCallback = boundingBoxRunnable;
        int mask = FocusFlags.Mask;
        this.focusPropertiesNodes = new NodeSet();
        this.focusTargetNodes = new NodeSet();
        this.focusEventNodes = new NodeSet();
        this.focusRequesterNodes = new NodeSet();
    }

    /**
     * The requester set is not consulted, so pending requester nodes alone give false here.
     */
    public final boolean getHasInvalidations() {
        return this.focusPropertiesNodes.isNotEmpty() || this.focusEventNodes.isNotEmpty() || this.focusTargetNodes.isNotEmpty();
    }

    public final void invalidateNodesIfNeeded(NodeSet nodeSet, Object obj) {
        // add returns false for an object already in the set, so a duplicate schedules nothing.
        if (nodeSet.add(obj)) {
            // Only the first pending node schedules the invalidation pass.
            if (this.focusPropertiesNodes.size + this.focusTargetNodes.size + this.focusEventNodes.size == 1) {
                this.scope.invoke(new BoundingBoxRunnable(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 2));
            }
        }
    }
}
