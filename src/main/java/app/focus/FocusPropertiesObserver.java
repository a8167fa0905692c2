/*
 * Focus observer that is handed a FocusPropertiesScope to read or change focus properties.
 */
package app.focus;

import node.FocusObserver;

public interface FocusPropertiesObserver extends FocusObserver {
    void onFocusProperties(FocusPropertiesScope focusPropertiesScope);
}
