/*
 * Captures every argument of an ObservationScreenKt.ObservationForm call and, when invoked with a
 * composer, re-runs that call with it. The sixteen fields are set once in the constructor and
 * passed through unchanged, except that the two int masks are reprocessed by M.d.c0 on each
 * invoke.
 */
package app.observation.ui;

import app.data.DatabaseHolder;

public final class ActionInvoker implements b5.n_2 {
    public final String $label;
    public final DatabaseHolder $uiState;
    public final boolean $allowEquipe;
    public final boolean $editable;
    public final String $comment;
    public final String $location;
    public final Double $latitude;
    public final Double $longitude;
    public final String $geometry;
    public final b5.n_2 $onCategorieChange;
    public final b5.p_2 $onChallengeChange;
    public final b5.a_2 $onEquipeChange;
    public final b5.a_2 $onProtocoleChange;
    public final b5.a_2 $onCollectStart;
    /**
     * Raw masks from construction; invoke never stores the processed values back, so each call
     * starts from the same numbers.
     */
    public final int $$changed;
    public final int $$changed1;

    public ActionInvoker(String label, DatabaseHolder uiState, boolean allowEquipe, boolean editable, String comment, String location, Double latitude, Double longitude, String geometry, b5.n_2 onCategorieChange,
            b5.p_2 onChallengeChange, b5.a_2 onEquipeChange, b5.a_2 onProtocoleChange, b5.a_2 onCollectStart, int changed, int changed1) {
        this.$label = label;
        this.$uiState = uiState;
        this.$allowEquipe = allowEquipe;
        this.$editable = editable;
        this.$comment = comment;
        this.$location = location;
        this.$latitude = latitude;
        this.$longitude = longitude;
        this.$geometry = geometry;
        this.$onCategorieChange = onCategorieChange;
        this.$onChallengeChange = onChallengeChange;
        this.$onEquipeChange = onEquipeChange;
        this.$onProtocoleChange = onProtocoleChange;
        this.$onCollectStart = onCollectStart;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        M.m_2 currentComposer = (M.m_2) composer;
        // Bit 0 is forced on in the first mask before processing, while the second mask is
        // processed as is; for example a stored 6 reaches c0 as 7.
        int flags = M.d.c0(this.$$changed | 1);
        int flags1 = M.d.c0(this.$$changed1);
        ObservationScreenKt.ObservationForm(this.$label, this.$uiState, this.$allowEquipe, this.$editable, this.$comment, this.$location, this.$latitude, this.$longitude, this.$geometry, this.$onCategorieChange, this.$onChallengeChange, this.$onEquipeChange, this.$onProtocoleChange, this.$onCollectStart, currentComposer, flags, flags1);
        // M4.G.a is returned as the callback result in place of any value.
        return M4.G.a;
    }
}
