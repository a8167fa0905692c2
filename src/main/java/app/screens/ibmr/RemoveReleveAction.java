/*
 * Starts a task for one taxon entry: invoke builds an UpsertTaxonSuspend from the navigator, the
 * ReleveIBMRTaxon and its index, then passes it with the scope to F_2.A.
 */
package app.screens.ibmr;

import A6.F_2;

import M4.G;

import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon;

import app.data.DatabaseHolder;

public final class RemoveReleveAction implements b5.a_2 {
    public final F6.d scope;
    public final DatabaseHolder navigator;
    public final ReleveIBMRTaxon releve;
    public final int index;

    public RemoveReleveAction(F6.d scope, DatabaseHolder navigator, ReleveIBMRTaxon releve, int index) {
        this.scope = scope;
        this.navigator = navigator;
        this.releve = releve;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        DatabaseHolder navigator = this.navigator;
        ReleveIBMRTaxon releve = this.releve;
        int index = this.index;
        // A new task is created on every call, so repeated invokes start repeated tasks.
        UpsertTaxonSuspend suspend = new UpsertTaxonSuspend(navigator, releve, index, null);
        F_2.A(this.scope, null, null, suspend, 3);
        return G.a;
    }
}
