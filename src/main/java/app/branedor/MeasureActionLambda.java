/*
 * Runs one of four actions from invoke(), chosen by mode, on five untyped constructor arguments
 * that each branch casts to its own types, so one field holds different things in different modes.
 * Modes 0 and 2 hand a new job to A6.F_2.A, mode 1 forwards a picked commune to two callbacks, and
 * any other mode acts on a measure. Every branch returns M4.G.a.
 */
package app.branedor;

import android.content.Context;

import com.jalvedex.app.data.local.entity.MesureCompensatoire;
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon;
import com.jalvedex.app.data.local.entity.SectionBranedor;

import app.data.DatabaseHolder;
import app.map.screens.MapScreensKt;
import app.photos.CommuneResult;
import app.screens.ibmr.UpsertTaxonTextSuspend;

public final class MeasureActionLambda implements b5.a_2 {
    public final Object context;
    // selects which action invoke() performs
    public final int mode;
    public final Object payload;
    public final Object repository;
    public final Object scope;

    public MeasureActionLambda(Object scope, Object repository, Object payload, Object context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.repository = repository;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object payload = this.payload;
        Object context = this.context;
        Object repository = this.repository;
        Object scope = this.scope;
        switch (mode) {
            case 0:
                // Mode 0 needs repository as a DatabaseHolder, payload as a SectionBranedor and
                // context as a Context, or the casts throw ClassCastException.
                A6.F_2.A((F6.d) scope, null, null, new DeleteSectionBranedorJob((DatabaseHolder) repository, (SectionBranedor) payload, (Context) context, null), 3);
                return M4.G.a;
            case 1:
                // Mode 1 keeps the commune in repository: the scope callback gets only the name,
                // the payload callback gets name, INSEE code and coordinates, and FALSE goes into
                // the context holder only after both calls.
                M.f0_2 openState = (M.f0_2) context;
                CommuneResult communeResult = (CommuneResult) repository;
                String name = communeResult.name;
                ((b5.k_2) scope).invoke(name);
                ((b5.p_2) payload).invoke(communeResult.name, communeResult.inseeCode, communeResult.latitude, communeResult.longitude);
                openState.setValue(Boolean.FALSE);
                return M4.G.a;
            case 2:
                A6.F_2.A((F6.d) scope, null, null, new UpsertTaxonTextSuspend((DatabaseHolder) repository, (ReleveIBMRTaxon) payload, (String) context, null), 3);
                return M4.G.a;
            default:
                // Mode 3 and any other value: with a geometry, id and geometry go to the
                // repository callback; without one, the id goes into the payload holder and
                // setFlag gets the context holder and true.
                MesureCompensatoire mesureCompensatoire = (MesureCompensatoire) scope;
                if (mesureCompensatoire.getGeometrie() != null) {
                    String id = mesureCompensatoire.getId();
                    String geometrie = mesureCompensatoire.getGeometrie();
                    ((b5.n_2) repository).invoke(id, geometrie);
                } else {
                    ((M.f0_2) payload).setValue(mesureCompensatoire.getId());
                    MapScreensKt.setFlag((M.f0_2) context, true);
                }
                return M4.G.a;
        }
    }
}
