/*
 * Finds the focus targets below the modifier nodes registered with a requester and applies a
 * caller's predicate to them. Nodes add themselves to focusTargets on attach and remove themselves
 * on detach. findFocusTarget walks each registered node's subtree depth first, tests focus
 * modifiers it reaches and stops at the first success. requestFocus runs that search with the
 * FocusTraversal request-focus callback. The two shared sentinel instances cannot be searched.
 */
package app.focus;

import functions.Function1;

import modifier.Node;

import node.FocusChildHolder;
import node.FocusNodeLookup;

import vector.ObjectList;

public final class FocusRequester {
    /**
     * Sentinel instances; findFocusTarget rejects both with IllegalStateException, so callers must
     * check for them before calling it.
     */
    public static final FocusRequester defaultRequester = new FocusRequester();
    public static final FocusRequester cancelRequester = new FocusRequester();
    /**
     * Registered requester nodes, with initial room for 16, and the only state findFocusTarget
     * reads.
     */
    public final ObjectList focusTargets = new ObjectList(new FocusRequesterNode[16]);

    /**
     * Returns true once the predicate accepts an enabled focus modifier, or the child search of a
     * disabled one succeeds. Returns false when every registered subtree is exhausted without a
     * match.
     */
    public final boolean findFocusTarget(Function1 function1) {
        if (this == defaultRequester) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == cancelRequester) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        ObjectList objectList = this.focusTargets;
        // An empty list means no requester node is attached, so there is nothing to search.
        if (!objectList.isNotEmpty()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        int size = objectList.size;
        boolean found = false;
        if (size > 0) {
            Object[] content = objectList.content;
            int index = 0;
            do {
                FocusRequesterNode node = (FocusRequesterNode) content[index];
                // Every registered node must still be attached; a detached one aborts the whole
                // search with an exception rather than being skipped.
                if (!((Node) node).getNode().isAttached()) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                // Each registered node gets its own explicit stack, seeded with its first child
                // or, when it has none, with the nodes FocusNodeLookup.addChildNodes supplies.
                ObjectList stack = new ObjectList(new Node[16]);
                Node firstChild = ((Node) node).getNode().getChild$ui_release();
                if (firstChild == null) {
                    FocusNodeLookup.addChildNodes(stack, ((Node) node).getNode());
                } else {
                    stack.add(firstChild);
                }
                // Depth-first walk over the focus-target (kind 1024) nodes below this requester.
                search:
                while (stack.isNotEmpty()) {
                    Node node2 = (Node) stack.removeAt(stack.size - 1);
                    // Bit 1024 marks the focus-target kind. When the aggregate set lacks it, the
                    // node's children are pushed and the walk moves on without scanning this node.
                    if ((node2.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                        FocusNodeLookup.addChildNodes(stack, node2);
                        continue;
                    }
                    // Follows the child chain to the first node whose own kind set has bit 1024,
                    // handles it, and then leaves the chain.
                    for (; node2 != null; node2 = node2.getChild$ui_release()) {
                        if ((node2.getKindSet$ui_release() & 1024) != 0) {
                            // branches acts as a second stack for holder nodes that have more than
                            // one focus-target child.
                            ObjectList branches = null;
                            while (node2 != null) {
                                if (node2 instanceof FocusModifier) {
                                    FocusModifier focusModifier = (FocusModifier) node2;
                                    // An enabled modifier is tested with the predicate directly. A
                                    // disabled one is passed to FocusSearch.searchChildren with
                                    // the value 7 and the same predicate. Either success leaves
                                    // every loop through the labelled break.
                                    if (focusModifier.focusProperties().enabled ? ((Boolean) function1.invoke(focusModifier)).booleanValue() : FocusSearch.searchChildren(focusModifier, 7, function1)) {
                                        found = true;
                                        break search;
                                    }
                                } else if (((node2.getKindSet$ui_release() & 1024) != 0) && (node2 instanceof FocusChildHolder)) {
                                    // Counts children with bit 1024. With exactly one, that child
                                    // becomes the next node. With more, the first and each later
                                    // match go onto branches. Example: matches A, B and C leave
                                    // node2 null and branches holding A, B, C.
                                    int count = 0;
                                    for (Node child = ((FocusChildHolder) node2).child; child != null; child = child.getChild$ui_release()) {
                                        if ((child.getKindSet$ui_release() & 1024) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node2 = child;
                                            } else {
                                                if (branches == null) {
                                                    branches = new ObjectList(new Node[16]);
                                                }
                                                if (node2 != null) {
                                                    branches.add(node2);
                                                    node2 = null;
                                                }
                                                branches.add(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a modifier rejects, for a node that is neither
                                // kind, or for a holder with zero or several matches.
                                // FocusNodeLookup.pop supplies the next node from branches, and
                                // the inner loop ends when it yields null.
                                node2 = FocusNodeLookup.pop(branches);
                            }
                            break;
                        }
                    }
                }
                // Registered nodes are searched in list order until one succeeds.
                index++;
            } while (index < size);
        }
        return found;
    }

    /**
     * The boolean result of the search is discarded.
     */
    public final void requestFocus() {
        findFocusTarget(FocusTraversal.requestFocusCallback);
    }
}
