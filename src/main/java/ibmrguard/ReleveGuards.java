package ibmrguard;

import app.data.DatabaseHolder;
import app.photos.SessionEndConfirmation;
import guards.UnsavedChanges;

/** The back guard of the IBMR relevé screen. */
public final class ReleveGuards {
    private ReleveGuards() {}

    /**
     * Back leaves at once while the relevé holds no taxon; once taxa are recorded it asks first
     * ("Quitter sans enregistrer ?"), the dialog being the guard's content.
     */
    public static SessionEndConfirmation rememberReleveGuard(String sessionId, DatabaseHolder container, int taxonCount, b5.a_2 onBack, M.m_2 composer, int changed) {
        return UnsavedChanges.rememberGuard(taxonCount > 0, onBack, composer, changed);
    }
}
