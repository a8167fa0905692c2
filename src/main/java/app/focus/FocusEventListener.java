/*
 * Declares a focus observer that is handed FocusEvent values through onFocusEvent.
 */
package app.focus;

import node.FocusObserver;

public interface FocusEventListener extends FocusObserver {
    void onFocusEvent(FocusEvent focusEvent);
}
