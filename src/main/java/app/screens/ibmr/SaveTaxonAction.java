/*
 * Starts a SaveTaxonCoroutine for one IbmrTaxon. invoke builds it from the relevé id, taxon,
 * navigator, depth state and save state, then passes it with the scope to F_2.A.
 */
package app.screens.ibmr;

import A6.F_2;

import M.f0_2;

import M4.G;

import com.jalvedex.app.data.local.entity.IbmrTaxon;

import app.data.DatabaseHolder;

public final class SaveTaxonAction implements b5.a_2 {
    public final IbmrTaxon taxon;
    public final F6.d scope;
    public final String releveId;
    public final DatabaseHolder navigator;
    public final f0_2 depthState;
    public final f0_2 saveState;

    public SaveTaxonAction(IbmrTaxon taxon, F6.d scope, String releveId, DatabaseHolder navigator, f0_2 depthState, f0_2 saveState) {
        this.taxon = taxon;
        this.scope = scope;
        this.releveId = releveId;
        this.navigator = navigator;
        this.depthState = depthState;
        this.saveState = saveState;
    }

    @Override
    public final Object invoke() {
        f0_2 depthState = this.depthState;
        DatabaseHolder navigator = this.navigator;
        String releveId = this.releveId;
        IbmrTaxon taxon = this.taxon;
        f0_2 saveState = this.saveState;
        // Argument order differs from the constructor: releveId comes before taxon, and the scope
        // stays out of the coroutine because it is used only for F_2.A.
        SaveTaxonCoroutine coroutine = new SaveTaxonCoroutine(releveId, taxon, navigator, depthState, saveState, null);
        F_2.A(scope, null, null, coroutine, 3);
        return G.a;
    }
}
