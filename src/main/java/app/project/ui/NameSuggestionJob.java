/*
 * Runs as a coroutine body that writes DepartmentCodes.describeDept of the captured code into a
 * string state. invoke builds a fresh copy through create and runs invokeSuspend directly. That
 * body has no suspension point, so the state is updated before invoke returns.
 */
package app.project.ui;

import A6.CoroutineScope;

import M.MutableState;

import Q4.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import app.draft.DepartmentCodes;

public final class NameSuggestionJob extends SuspendLambda implements b5.Function2 {

    public final MutableState<String> descriptionState;

    public final String code;

    public NameSuggestionJob(String code, MutableState<String> descriptionState, Continuation continuation) {
        super(2, continuation);
        this.code = code;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and copies both captured fields, so each run works on the same code and
        // state.
        return new NameSuggestionJob(this.code, this.descriptionState, continuation);
    }

    @Override // b5.Function2
    public final Object invoke(Object scope, Object continuation) {
        NameSuggestionJob nameSuggestionJob = (NameSuggestionJob) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = M4.Unit.a;
        nameSuggestionJob.invokeSuspend(unit);
        return unit;
    }

    // Fills the description state from the code unless the code is blank.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        // A code that w6.p_2.d0 accepts leaves the state as it was, keeping any earlier
        // description.
        String code = this.code;
        if (!w6.p_2.d0(code)) {
            this.descriptionState.setValue(DepartmentCodes.describeDept(code));
        }
        return M4.Unit.a;
    }
}
