/*
 * Copies the current list held in syncTaxonsState into the taxon options state. There is no
 * suspension point, so invokeSuspend finishes within a single call.
 */
package app.screens.ibmr;

import M.f0_2;

import M4.G;

import java.util.List;

public final class SyncListCoroutine extends S4.j_2 implements b5.n_2 {
    public final f0_2 $syncTaxonsState;
    public final f0_2 $taxonOptions$delegate;

    public SyncListCoroutine(f0_2 syncTaxonsState, f0_2 taxonOptions, Q4.c_2 continuation) {
        super(2, continuation);
        this.$syncTaxonsState = syncTaxonsState;
        this.$taxonOptions$delegate = taxonOptions;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new SyncListCoroutine(this.$syncTaxonsState, this.$taxonOptions$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SyncListCoroutine coroutine = (SyncListCoroutine) create(obj, (Q4.c_2) continuation);
        kotlin.Unit unit = G.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        // The value is cast to List before being stored; a non-List value throws
        // ClassCastException, while null passes through and is stored.
        List taxons = (List) this.$syncTaxonsState.getValue();
        this.$taxonOptions$delegate.setValue(taxons);
        return G.a;
    }
}
