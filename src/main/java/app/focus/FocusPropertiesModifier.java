/*
 * Modifier node that answers a focus-properties query by passing the scope to a shared callback in
 * FocusTraversal.
 */
package app.focus;

import modifier.Node;

public final class FocusPropertiesModifier extends Node implements FocusPropertiesObserver {
    public FocusPropertiesBlock focusPropertiesState;

    @Override
    public final void onFocusProperties(FocusPropertiesScope focusPropertiesScope) {
        // Throws NullPointerException if no properties block is set, before the callback runs.
        this.focusPropertiesState.getClass();
        FocusTraversal.propertiesCallback.invoke(focusPropertiesScope);
    }
}
