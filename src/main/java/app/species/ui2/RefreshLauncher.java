/*
 * Deferred action that, when invoked, builds one of two coroutine objects from the same captured
 * values and hands it to A6.F_2.A together with scope. The constructor used decides the mode: the
 * Context constructor leads to AttributeType, and the callback constructor leads to
 * SubmitFilterCoroutine. The f0_2 state holders, query, dao and esitLauncher pass through
 * unchanged, so both paths share the state objects the caller created.
 */
package app.species.ui2;

import M.f0_2;

import android.content.Context;

import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao;

public final class RefreshLauncher implements b5.a_2 {
    public final F6.d scope;
    // Holds a Context in mode 0 and a callback in mode 1
    public final Object context;
    public final boolean includeNonSpecies;
    public final String query;
    public final ReferentielVigieChiroDao dao;
    public final Y3.c_2 esitLauncher;
    public final f0_2 raptorState;
    public final f0_2 cplAState;
    public final f0_2 cplBState;
    public final f0_2 cplCState;
    public final f0_2 cplDState;
    public final f0_2 cplEState;
    public final f0_2 cplFState;
    public final f0_2 cdNomState;
    public final f0_2 lbNomState;
    public final f0_2 displayNameState;
    public final f0_2 nameState;
    public final f0_2 gpaState;
    public final f0_2 maxBatState;

    /**
     * Only the constructors set this: 0 for the Context form and 1 for the callback form. invoke
     * treats every value other than 0 as the callback form.
     */
    public final int switching_field;

    public RefreshLauncher(F6.d scope, Context context, boolean includeNonSpecies, String query, ReferentielVigieChiroDao dao, Y3.c_2 esitLauncher, f0_2 raptorState, f0_2 cplAState, f0_2 cplBState, f0_2 cplCState, f0_2 cplDState, f0_2 cplEState, f0_2 cplFState, f0_2 cdNomState, f0_2 lbNomState, f0_2 displayNameState, f0_2 nameState, f0_2 gpaState, f0_2 maxBatState) {
        super();
        this.switching_field = 0;
        this.scope = scope;
        this.context = context;
        this.includeNonSpecies = includeNonSpecies;
        this.query = query;
        this.dao = dao;
        this.esitLauncher = esitLauncher;
        this.raptorState = raptorState;
        this.cplAState = cplAState;
        this.cplBState = cplBState;
        this.cplCState = cplCState;
        this.cplDState = cplDState;
        this.cplEState = cplEState;
        this.cplFState = cplFState;
        this.cdNomState = cdNomState;
        this.lbNomState = lbNomState;
        this.displayNameState = displayNameState;
        this.nameState = nameState;
        this.gpaState = gpaState;
        this.maxBatState = maxBatState;
    }

    /**
     * Takes its arguments in a different order from the Context constructor: the callback comes
     * third, and query, dao and esitLauncher follow cplDState. Positional calls must follow this
     * signature, not the other one.
     */
    public RefreshLauncher(F6.d scope, boolean includeNonSpecies, b5.a_2 callback, f0_2 raptorState, f0_2 cplAState, f0_2 cplBState, f0_2 cplCState, f0_2 cplDState, String query, ReferentielVigieChiroDao dao, Y3.c_2 esitLauncher, f0_2 cplEState, f0_2 cplFState, f0_2 cdNomState, f0_2 lbNomState, f0_2 displayNameState, f0_2 nameState, f0_2 gpaState, f0_2 maxBatState) {
        super();
        this.switching_field = 1;
        this.scope = scope;
        this.includeNonSpecies = includeNonSpecies;
        this.context = callback;
        this.raptorState = raptorState;
        this.cplAState = cplAState;
        this.cplBState = cplBState;
        this.cplCState = cplCState;
        this.cplDState = cplDState;
        this.query = query;
        this.dao = dao;
        this.esitLauncher = esitLauncher;
        this.cplEState = cplEState;
        this.cplFState = cplFState;
        this.cdNomState = cdNomState;
        this.lbNomState = lbNomState;
        this.displayNameState = displayNameState;
        this.nameState = nameState;
        this.gpaState = gpaState;
        this.maxBatState = maxBatState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // The Context cast holds because mode 0 is set only by the constructor that stores
                // a Context. The trailing null fills AttributeType's last constructor argument.
                AttributeType poster2 = new AttributeType((Context) this.context, this.includeNonSpecies, this.query, this.dao, this.esitLauncher, this.raptorState, this.cplAState, this.cplBState, this.cplCState, this.cplDState, this.cplEState, this.cplFState, this.cdNomState, this.lbNomState, this.displayNameState, this.nameState, this.gpaState, this.maxBatState, null);
                    // Both paths pass the same null, null and 3, so the coroutine object is the
                    // only thing that differs between modes.
                    A6.F_2.A(this.scope, null, null, poster2, 3);
                return M4.G.a;
            default:
                // The cast back to b5.a_2 holds because mode 1 comes only from the constructor
                // that takes a b5.a_2. The argument order here follows SubmitFilterCoroutine's
                // constructor, not AttributeType's.
                SubmitFilterCoroutine poster1 = new SubmitFilterCoroutine(this.includeNonSpecies, (b5.a_2) this.context, this.raptorState, this.cplAState, this.cplBState, this.cplCState, this.cplDState, this.query, this.dao, this.esitLauncher, this.cplEState, this.cplFState, this.cdNomState, this.lbNomState, this.displayNameState, this.nameState, this.gpaState, this.maxBatState, null);
                    A6.F_2.A(this.scope, null, null, poster1, 3);
                    return M4.G.a;
        }
    }
}
