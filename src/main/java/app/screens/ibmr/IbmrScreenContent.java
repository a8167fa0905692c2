/*
 * Builds the IBMR screen body. invoke gives G.d the cached title wrapper and two fresh U.b_2.c
 * wrappers. One wraps a ContentLambda over ibmrDao, and the other wraps an ObservationFormContent
 * that holds the scope, form states, navigator, back callback, relevé id and station name.
 */
package app.screens.ibmr;

import J.G;

import M.f0_2;

import app.photos.SessionEndConfirmation;

import app.releve.ui.ObservationFormContent;

import app.branedor.ContentLambda;

import app.data.DatabaseHolder;

public final class IbmrScreenContent implements b5.n_2 {
    public final SessionEndConfirmation ibmrDao;
    public final F6.d scope;
    public final String releveId;
    public final DatabaseHolder navigator;
    public final b5.a_2 onBack;
    public final String stationName;
    public final f0_2 nameState;
    public final f0_2 codeState;
    public final f0_2 lengthState;
    public final f0_2 depthState;
    public final f0_2 gpsState;
    public final f0_2 taxonState;
    public final f0_2 saveEnabledState;
    public final f0_2 resultState;

    /**
     * Parameters come in a different order from the one ObservationFormContent takes, so a new
     * state must be placed by role in both lists, not copied by position.
     */
    public IbmrScreenContent(SessionEndConfirmation ibmrDao, F6.d scope, String releveId, DatabaseHolder navigator, b5.a_2 onBack, String stationName, f0_2 nameState, f0_2 codeState, f0_2 lengthState, f0_2 depthState, f0_2 gpsState, f0_2 taxonState, f0_2 saveEnabledState, f0_2 resultState) {
        this.ibmrDao = ibmrDao;
        this.scope = scope;
        this.releveId = releveId;
        this.navigator = navigator;
        this.onBack = onBack;
        this.stationName = stationName;
        this.nameState = nameState;
        this.codeState = codeState;
        this.lengthState = lengthState;
        this.depthState = depthState;
        this.gpsState = gpsState;
        this.taxonState = taxonState;
        this.saveEnabledState = saveEnabledState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.m_2 $composer = (M.m_2) p1;
        int it = ((Number) p2).intValue();
        // skip when the composer reports nothing to recompose
        if ((it & 3) != 2 || !((M.q_2) $composer).C()) {
            // Both U.b_2.c wrappers are built inside the gate, so a skipped pass creates no
            // ContentLambda or ObservationFormContent.
            G.d(ComposeLambdaCache.ibmrTitleComposable, null, U.b_2.c(2033135213, new ContentLambda(this.ibmrDao, 6), $composer), U.b_2.c(-906262634, new ObservationFormContent(this.scope, this.nameState, this.codeState, this.lengthState, this.depthState, this.gpsState, this.taxonState, this.saveEnabledState, this.resultState, this.navigator, this.onBack, this.releveId, this.stationName), $composer), 0.0f, null, null, $composer, 3462, 242);
        } else {
            ((M.q_2) $composer).P();
        }
        // Written as M4.G.a because the import of J.G already takes the short name G.
        return M4.G.a;
    }
}
