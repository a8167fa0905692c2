/*
 * A one-step coroutine body that copies a string state from a second holder into a first one,
 * depending on the p_2.d0 test applied to both values. It runs to completion inside invokeSuspend
 * without returning the suspended marker, so each run checks the values current at that moment
 * once.
 */
package app.ui.habitat2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import w6.p_2;

import S4.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PrefillSuspend extends SuspendLambda implements Function2 {
    public final MutableState<String> $contexte;
    public final MutableState<String> $contexte$inlined;

    public PrefillSuspend(MutableState<String> mutableState, MutableState<String> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$contexte = mutableState;
        this.$contexte$inlined = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PrefillSuspend(this.$contexte, this.$contexte$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create with the same two holders and the given
        // continuation, then runs it with Unit as the resumed value.
        return ((PrefillSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        // Copies only when p_2.d0 holds for the target's current value and not for the source's.
        // In every other combination the target keeps what it has.
        if (p_2.d0(this.$contexte.getValue()) && !p_2.d0(this.$contexte$inlined.getValue())) {
            this.$contexte.setValue(this.$contexte$inlined.getValue());
        }
        return Unit.INSTANCE;
    }
}
