/*
 * Compose-style lambda that lays out the site screen through J.G.d, filling three composable
 * slots. FormSectionContent gets the new-site flag, ScreenContentLambda gets the dismiss callback,
 * and SiteTopBar gets every other captured value, including the twelve field states, the form data
 * and the editable flag. Like SiteContentLambda, it skips drawing when the composer reports
 * nothing to redo.
 */
package app.site;

import M.f0_2;
import M.m_2;
import M.q_2;
import U.b_2;
import W.u_2;
import android.content.Context;
import app.data.DatabaseHolder;
import app.ui.station.FormSectionContent;
import app.ui.station.ScreenContentLambda;
import b5.a_2;
import b5.k_2;
import b5.n_2;

public final class SiteScreenComposable implements n_2 {
    /**
     * isNew is the one value passed to two slots, FormSectionContent and SiteTopBar.
     */
    public final boolean isNew;
    /**
     * onDismiss reaches only ScreenContentLambda and is never given to SiteTopBar.
     */
    public final a_2 onDismiss;
    public final F6.d scope;
    public final String siteName;
    public final DatabaseHolder repository;
    public final String siteId;
    /**
     * The twelve states are passed to SiteTopBar in the same order as SiteSaveLauncher's
     * constructor takes them.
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
    public final Context context;
    public final k_2 onSaved;
    public final boolean editable;
    public final u_2 formData;

    public SiteScreenComposable(boolean isNew, a_2 onDismiss, F6.d scope, String siteName, DatabaseHolder repository, String siteId, f0_2 codeState, f0_2 nameState, f0_2 communeState, f0_2 localityState, f0_2 latitudeState, f0_2 longitudeState, f0_2 altitudeState, f0_2 areaState, f0_2 polygonState, f0_2 habitatState, f0_2 ownerState, f0_2 notesState, Context context, k_2 onSaved, boolean editable, u_2 formData) {
        this.isNew = isNew;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.siteName = siteName;
        this.repository = repository;
        this.siteId = siteId;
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
        this.context = context;
        this.onSaved = onSaved;
        this.editable = editable;
        this.formData = formData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        // When the low two bits of changedArg equal 2 and composerImpl.C() is true, only
        // composerImpl.P() runs and no slots are built.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return M4.G.a;
            }
        }
        // Each slot is remembered through b_2.c under its own fixed key; the 0.0f, the nulls and
        // the ints 3462 and 242 go to J.G.d unchanged.
        J.G.d(b_2.c(-1865652945, new FormSectionContent(this.isNew, 4), composer), null, b_2.c(-1619845071, new ScreenContentLambda(18, this.onDismiss), composer), b_2.c(-399993510, new SiteTopBar(this.scope, this.siteName, this.repository, this.siteId, this.codeState, this.nameState, this.communeState, this.localityState, this.latitudeState, this.longitudeState, this.altitudeState, this.areaState, this.polygonState, this.habitatState, this.ownerState, this.notesState, this.isNew, this.context, this.onSaved, this.editable, this.formData), composer), 0.0f, null, null, composer, 3462, 242);
        return M4.G.a;
    }
}
