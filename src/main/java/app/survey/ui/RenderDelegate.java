/*
 * Holds a target, an action and two ints for one of four composables and, when invoked with a
 * composer, calls the one chosen by classId and returns Unit. Case 0 passes bitmask through M.d.c0
 * with its lowest bit set and changedFlags unchanged as a trailing argument; the other cases pass
 * bitmask as a plain int and run changedFlags through M.d.c0 instead.
 */
package app.survey.ui;

import app.site.BufferItem;
import app.site.SiteScreens2Kt;
import app.species.ui2.AcoustiqueFormKt;
import app.ui.form.SectionTitleKt;
import app.ui.releve.ReleveComposablesKt;
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro;

public final class RenderDelegate implements b5.n_2 {
    public final int classId;
    public final Object target;
    public final int bitmask;
    public final Object action;
    public final int changedFlags;

    /**
     * Any classId other than 0, 1 or 2 falls to the CoverSlider branch.
     */
    public RenderDelegate(Object target, int bitmask, Object action, int changedFlags, int classId) {
        this.classId = classId;
        this.target = target;
        this.bitmask = bitmask;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor always selects the SectionTitle variant.
     */
    public RenderDelegate(String target, Y.q_2 action, int bitmask, int changedFlags) {
        this.classId = 0;
        this.target = target;
        // Parameters arrive as target, action, bitmask, changedFlags, unlike the general
        // constructor.
        this.action = action;
        this.bitmask = bitmask;
        this.changedFlags = changedFlags;
    }

    @Override  // b5.n_2
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        switch (this.classId) {
            case 0:
                SectionTitleKt.SectionTitle((String) this.target, (Y.q_2) this.action, composer, M.d.c0(this.bitmask | 1), this.changedFlags);
                return M4.G.a;
            case 1:
                // action must be a b5.a_2 here, a ReferentielVigieChiro in case 2 and a b5.k_2 in
                // the default case, or the cast fails.
                SiteScreens2Kt.BufferItemCard((BufferItem) this.target, this.bitmask, (b5.a_2) this.action, composer, M.d.c0(this.changedFlags | 1));
                return M4.G.a;
            case 2:
                AcoustiqueFormKt.NiveauBadge((String) this.target, this.bitmask, (ReferentielVigieChiro) this.action, composer, M.d.c0(this.changedFlags | 1));
                return M4.G.a;
            default:
                ReleveComposablesKt.CoverSlider((String) this.target, this.bitmask, (b5.k_2) this.action, composer, M.d.c0(this.changedFlags | 1));
                return M4.G.a;
        }
    }
}
