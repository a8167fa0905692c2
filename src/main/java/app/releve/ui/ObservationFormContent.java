/*
 * Keeps the relevé form's states and ids in fields. Each time it is invoked, it builds a
 * LaunchEffectAction from all of them and passes it, along with
 * ComposeLambdaCache.saveButtonComposable, to J.H2_2.i. The fields are handed on in
 * LaunchEffectAction's constructor order.
 */
package app.releve.ui;

import app.data.DatabaseHolder;
import app.screens.ibmr.ComposeLambdaCache;
import app.screens.ibmr.LaunchEffectAction;
import M.f0_2;

/**
 * The IBMR top bar's actions: the save button, which saves the relevé from the form's states
 * (LaunchEffectAction) and then leaves. The arguments are handed on in LaunchEffectAction's order.
 */
public final class ObservationFormContent implements b5.o_2 {
    public final F6.d scope;
    public final f0_2 stationNom;
    public final f0_2 longueurTroncon;
    public final f0_2 typeEcoulement;
    public final f0_2 profondeurMax;
    public final f0_2 substratDominant;
    public final f0_2 latitude;
    public final f0_2 longitude;
    public final f0_2 remarques;
    /**
     * navigator holds a DatabaseHolder, which is passed on unchanged to LaunchEffectAction.
     */
    public final DatabaseHolder navigator;
    public final b5.a_2 onBack;
    public final String sessionId;
    public final String releveId;

    public ObservationFormContent(F6.d scope, f0_2 stationNom, f0_2 longueurTroncon, f0_2 typeEcoulement, f0_2 profondeurMax, f0_2 substratDominant, f0_2 latitude, f0_2 longitude, f0_2 remarques, DatabaseHolder navigator, b5.a_2 onBack, String sessionId, String releveId) {
        this.scope = scope;
        this.stationNom = stationNom;
        this.longueurTroncon = longueurTroncon;
        this.typeEcoulement = typeEcoulement;
        this.profondeurMax = profondeurMax;
        this.substratDominant = substratDominant;
        this.latitude = latitude;
        this.longitude = longitude;
        this.remarques = remarques;
        this.navigator = navigator;
        this.onBack = onBack;
        this.sessionId = sessionId;
        this.releveId = releveId;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        M.q_2 c = (M.q_2) composer;
        // If changed masked with 17 equals 16 (for changed = 16, 16 & 17 = 16) and c.C() returns
        // true, no action is built and c.P() is called instead. For changed = 17, the mask gives
        // 17, so the action is always built.
        if ((((Number) changed).intValue() & 17) == 16 && c.C()) {
            c.P();
        } else {
            // Built anew on each pass through this branch, so it captures the current scope,
            // states and ids.
            LaunchEffectAction save = new LaunchEffectAction(this.scope, this.stationNom, this.longueurTroncon, this.typeEcoulement, this.profondeurMax, this.substratDominant, this.latitude, this.longitude, this.remarques, this.navigator, this.onBack, this.sessionId, this.releveId);
            J.H2_2.i(save, null, false, null, null, ComposeLambdaCache.saveButtonComposable, c, 196608, 30);
        }
        return M4.G.a;
    }
}
