/*
 * Holds a session top bar's visibility flags, callbacks, session id and draft state. When invoked
 * with a row scope and a composer, it forwards them in constructor order to
 * SessionTopBarKt.SessionTopBar.
 */
package app.observation.ui;

/**
 * A session's top-bar actions as a composable lambda: hands the fields on, in constructor order, to
 * the SessionTopBar composable (SessionTopBar.kt).
 */
public final class SessionTopBar implements b5.o_2 {
    public final boolean showBack;
    public final b5.k_2 onBack;
    public final String sessionId;
    public final boolean showEdit;
    public final b5.k_2 onEdit;
    public final boolean showDraft;
    public final M.f0_2 draftOpen;
    public final b5.n_2 onDraft;

    public SessionTopBar(boolean showBack, b5.k_2 onBack, String sessionId, boolean showEdit, b5.k_2 onEdit, boolean showDraft, M.f0_2 draftOpen, b5.n_2 onDraft) {
        this.showBack = showBack;
        this.onBack = onBack;
        this.sessionId = sessionId;
        this.showEdit = showEdit;
        this.onEdit = onEdit;
        this.showDraft = showDraft;
        this.draftOpen = draftOpen;
        this.onDraft = onDraft;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // The row scope and draft state are cast before the call, so a scope that is not a
        // RowScope throws ClassCastException. The composer is unwrapped through BridgeComposer,
        // and 0 is passed as the changed mask.
        SessionTopBarKt.SessionTopBar((androidx.compose.foundation.layout.RowScope) rowScope, this.showBack, this.onBack, this.sessionId, this.showEdit, this.onEdit, this.showDraft, (androidx.compose.runtime.MutableState) this.draftOpen, this.onDraft, bridge.BridgeComposer.unwrap(composer), 0);
        return M4.G.a;
    }
}
