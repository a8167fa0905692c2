/*
 * Mutable holder for focus properties: an enabled flag, enter and exit handlers, and requesters
 * for next, previous, up, down, left, right, in and out traversal, with the flag and handlers
 * written through the FocusPropertiesScope setters.
 */
package app.focus;

import coroutines.GeometryUrlBuilder;

public final class FocusPropertiesImpl implements FocusPropertiesScope {
    public boolean enabled;
    public Object enterHandler;
    public Object exitHandler;
    public FocusRequester next;
    public FocusRequester previous;
    public FocusRequester up;
    public FocusRequester down;
    public FocusRequester left;
    public FocusRequester right;
    public FocusRequester inRequester;
    public FocusRequester outRequester;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z6) {
        this.enabled = z6;
    }

    @Override
    public final void setEnterHandler(GeometryUrlBuilder geometryUrlBuilder) {
        // The handler is stored as a plain Object, and each call replaces the one stored before
        // it.
        this.enterHandler = geometryUrlBuilder;
    }

    @Override
    public final void setExitHandler(GeometryUrlBuilder geometryUrlBuilder) {
        this.exitHandler = geometryUrlBuilder;
    }
}
