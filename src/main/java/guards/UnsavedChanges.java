package guards;

import app.photos.SessionEndConfirmation;
import app.photos.UnsavedChangesGuard;
import app.photos.UnsavedChangesGuardStateKt;
import bridge.BridgeComposer;

/** The back guard of the habitat form and of the IBMR relevé (ReleveGuards). */
public final class UnsavedChanges {
    private UnsavedChanges() {}

    /** Back leaves at once while the form holds no unsaved input; otherwise it asks first, the dialog being the guard's content. */
    public static SessionEndConfirmation rememberGuard(boolean dirty, b5.a_2 onBack, M.m_2 composer, int changed) {
        UnsavedChangesGuard guard = UnsavedChangesGuardStateKt.UnsavedChangesGuard(dirty, onBack, BridgeComposer.unwrap(composer), 0);
        return new SessionEndConfirmation(guard.getOnBackRequest(), guard.getLeaveDialog());
    }
}
