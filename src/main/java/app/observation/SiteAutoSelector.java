/*
 * Suspend lambda whose create returns a fresh copy over the same three state objects and whose
 * invoke runs create and then invokeSuspend directly. The body has no suspension point, so any
 * selection is written before invoke returns Unit. sitesState must hold a List of Site, because
 * its value is cast to List and the chosen element to Site.
 */
package app.observation;

import A6.CoroutineScope;

import M.MutableState;

import kotlin.Unit;

import Q4.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import b5.Function2;

import com.jalvedex.app.data.local.entity.Site;

import java.util.List;

/** Selects the only available site when none is selected yet and marks it as confirmed. */
public final class SiteAutoSelector extends SuspendLambda implements Function2 {

    public final MutableState selectedSiteIdState;
    public final MutableState sitesState;
    public final MutableState confirmedState;

    public SiteAutoSelector(MutableState state, MutableState state2, MutableState state3, Continuation continuation) {
        super(2, continuation);
        this.selectedSiteIdState = state;
        this.sitesState = state2;
        this.confirmedState = state3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.confirmedState;
        return new SiteAutoSelector(this.selectedSiteIdState, this.sitesState, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SiteAutoSelector selector = (SiteAutoSelector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.throwOnFailure(result);
        MutableState mutableState = this.selectedSiteIdState;
        // Nothing changes unless w6.p_2.d0 returns true for the current selected id, so an
        // existing selection is kept.
        if (w6.p_2.d0((String) mutableState.getValue())) {
            MutableState mutableState2 = this.sitesState;
            // With zero sites, or two or more, neither the id nor the confirmation state is
            // written.
            if (((List) mutableState2.getValue()).size() == 1) {
                // Stores the getId() of the Site that N4.q_2.H0 returns from the one-element list;
                // the confirmation is then set to true.
                mutableState.setValue(((Site) N4.q_2.H0((List) mutableState2.getValue())).getId());
                Boolean flag = Boolean.TRUE;
                this.confirmedState.setValue(flag);
            }
        }
        return Unit.INSTANCE;
    }
}
