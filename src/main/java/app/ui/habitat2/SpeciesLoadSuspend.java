/*
 * A one-step coroutine body that fills a set-of-strings state from SurveyVocabulary's
 * HABITAT_SPECIES_GROUPS map, keyed by the current value of a habitat string state. It finishes
 * inside invokeSuspend without suspending. create and invoke only rebuild the lambda with the same
 * flag and holders before running it.
 */
package app.ui.habitat2;

import app.draft.SurveyVocabulary;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import S4.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SpeciesLoadSuspend extends SuspendLambda implements Function2 {
    public final MutableState<Set<String>> $habitatKeyState;
    public final MutableState<String> $habitatState;
    public final boolean $isReadOnly;

    public SpeciesLoadSuspend(boolean z, MutableState<Set<String>> mutableState, MutableState<String> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$isReadOnly = z;
        this.$habitatKeyState = mutableState;
        this.$habitatState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SpeciesLoadSuspend(this.$isReadOnly, this.$habitatKeyState, this.$habitatState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeciesLoadSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        // Both conditions must hold: the flag is true and the key set is still empty. A set that
        // already has entries is left untouched, and a false flag makes the run do nothing.
        if (this.$isReadOnly && this.$habitatKeyState.getValue().isEmpty()) {
            Set set = (Set) SurveyVocabulary.INSTANCE.getHABITAT_SPECIES_GROUPS().get(this.$habitatState.getValue());
            // A habitat with no entry in the map takes the null branch and stores N4.z_2.m. A
            // found set is stored only after passing through N4.q_2.r1.
            this.$habitatKeyState.setValue(set == null ? N4.z_2.m : N4.q_2.r1(set));
        }
        return Unit.INSTANCE;
    }
}
