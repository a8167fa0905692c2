/*
 * Save action for the site form that hands SiteSaveFlowKt.SiteSaveFlow to A6.F_2.A with the stored
 * scope. It captures the site identity, the form data, the new-site flag, the context, the onSaved
 * callback and twelve f0_2 field states. invoke builds the flow lambda and returns M4.G.a after
 * the hand-off, so the save itself runs inside that lambda and not in invoke.
 */
package app.site;

import M.f0_2;
import androidx.compose.runtime.MutableState;
import W.u_2;
import android.content.Context;
import app.data.DatabaseHolder;
import b5.a_2;
import b5.k_2;

public final class SiteSaveLauncher implements a_2 {
    public final F6.d scope;
    public final String siteName;
    public final DatabaseHolder repository;
    public final String siteId;
    /**
     * Only formData.real is passed on, and it is read when the lambda runs, not when this action
     * is built or invoked.
     */
    public final u_2 formData;
    public final boolean isNew;
    public final Context context;
    public final k_2 onSaved;
    /**
     * Each of the twelve states must also be a MutableState; the casts inside the lambda throw
     * ClassCastException otherwise.
     */
    public final f0_2 codeState;
    public final f0_2 nameState;
    public final f0_2 communeState;
    public final f0_2 localityState;
    public final f0_2 latitudeState;
    public final f0_2 longitudeState;
    public final f0_2 altitudeState;
    public final f0_2 areaState;
    public final f0_2 polygonState;
    public final f0_2 habitatState;
    public final f0_2 ownerState;
    public final f0_2 notesState;

    public SiteSaveLauncher(F6.d scope, String siteName, DatabaseHolder repository, String siteId, u_2 formData, boolean isNew, Context context, k_2 onSaved, f0_2 codeState, f0_2 nameState, f0_2 communeState, f0_2 localityState, f0_2 latitudeState, f0_2 longitudeState, f0_2 altitudeState, f0_2 areaState, f0_2 polygonState, f0_2 habitatState, f0_2 ownerState, f0_2 notesState) {
        this.scope = scope;
        this.siteName = siteName;
        this.repository = repository;
        this.siteId = siteId;
        this.formData = formData;
        this.isNew = isNew;
        this.context = context;
        this.onSaved = onSaved;
        this.codeState = codeState;
        this.nameState = nameState;
        this.communeState = communeState;
        this.localityState = localityState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.altitudeState = altitudeState;
        this.areaState = areaState;
        this.polygonState = polygonState;
        this.habitatState = habitatState;
        this.ownerState = ownerState;
        this.notesState = notesState;
    }

    @Override
    public final Object invoke() {
        // Argument order must match SiteSaveFlow's parameters; the launch hands in the last one, the continuation.
        kotlin.jvm.functions.Function2 saveFlow = (scope, continuation) -> SiteSaveFlowKt.SiteSaveFlow(this.siteName, this.repository, this.siteId, this.formData.real, this.isNew, this.context, this.onSaved, (MutableState) this.codeState, (MutableState) this.nameState, (MutableState) this.communeState, (MutableState) this.localityState, (MutableState) this.latitudeState, (MutableState) this.longitudeState, (MutableState) this.altitudeState, (MutableState) this.areaState, (MutableState) this.polygonState, (MutableState) this.habitatState, (MutableState) this.ownerState, (MutableState) this.notesState, (kotlin.coroutines.Continuation) continuation);
        // Same launch shape as in LaunchSiteCoroutine: stored scope, two nulls, the lambda and 3.
        A6.F_2.A(this.scope, null, null, saveFlow, 3);
        return M4.G.a;
    }
}
