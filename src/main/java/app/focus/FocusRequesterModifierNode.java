/*
 * Modifier node that keeps its requester's target list in step with its lifecycle, registering on
 * attach and unregistering on detach.
 */
package app.focus;

import modifier.Node;

public final class FocusRequesterModifierNode extends Node implements FocusRequesterNode {
    public FocusRequester requester;

    @Override
    public final void onAttach() {
        super.onAttach();
        this.requester.focusTargets.add(this);
    }

    @Override
    public final void onDetach() {
        // The node is removed before super.onDetach, so the list never names it after it is
        // detached.
        this.requester.focusTargets.remove(this);
        super.onDetach();
    }
}
