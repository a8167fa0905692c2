/*
 * Single-argument suspend lambda whose only work is to call ScreensKt.buildObservationDraft with
 * the sixteen captured form states and the count state, returning that call's result as the
 * coroutine's result. create copies every captured reference into a new instance bound to the
 * given completion. invoke calls create and then invokeSuspend, so it returns whatever
 * buildObservationDraft returns rather than Unit. The states are passed as holders, not as values,
 * so what buildObservationDraft sees is decided when invokeSuspend runs, not when this lambda is
 * constructed.
 */
package app.observation;

import M.MutableState;
import M.d0_2;

import M4.Unit;

import Q4.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import b5.Function1;

import app.species.ui2.ScreensKt;

public final class SubmitObservationCoroutine extends SuspendLambda implements Function1 {

    /**
     * These are the same sixteen form states, in the same order, that ObservationFormContent
     * holds. Everything is passed by position, so this order must match buildObservationDraft's
     * parameters.
     */
    public final MutableState selectedAireIdState;
    public final MutableState aireConfirmedState;
    public final MutableState cdNomState;
    public final MutableState cdRefState;
    public final MutableState especeNomState;
    public final MutableState groupeIdState;
    public final MutableState effectifState;
    public final MutableState stadeState;
    public final MutableState comportementState;
    public final MutableState remarquesState;
    public final MutableState heureState;
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final MutableState geometryWktState;
    public final MutableState geometryModeState;
    public final MutableState sessionIdState;
    public final d0_2 savedCountState;

    /**
     * The arity 1 given to super matches Function1: the only argument invoke takes is the
     * completion continuation.
     */
    public SubmitObservationCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, d0_2 intState, Continuation continuation) {
        super(1, continuation);
        this.selectedAireIdState = mutableState;
        this.aireConfirmedState = mutableState2;
        this.cdNomState = mutableState3;
        this.cdRefState = mutableState4;
        this.especeNomState = mutableState5;
        this.groupeIdState = mutableState6;
        this.effectifState = mutableState7;
        this.stadeState = mutableState8;
        this.comportementState = mutableState9;
        this.remarquesState = mutableState10;
        this.heureState = mutableState11;
        this.latitudeState = mutableState12;
        this.longitudeState = mutableState13;
        this.geometryWktState = mutableState14;
        this.geometryModeState = mutableState15;
        this.sessionIdState = mutableState16;
        this.savedCountState = intState;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The two locals hold only the last two references; they are passed in the same positions
        // the constructor declares them.
        MutableState mutableState = this.sessionIdState;
        d0_2 intState = this.savedCountState;
        return new SubmitObservationCoroutine(this.selectedAireIdState, this.aireConfirmedState, this.cdNomState, this.cdRefState, this.especeNomState, this.groupeIdState, this.effectifState, this.stadeState, this.comportementState, this.remarquesState, this.heureState, this.latitudeState, this.longitudeState, this.geometryWktState, this.geometryModeState, mutableState, intState, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // No scope or receiver is passed; the single argument is the completion, and the new
        // instance's body runs at once on the caller's thread.
        return ((SubmitObservationCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.throwOnFailure(result);
        MutableState mutableState = this.sessionIdState;
        d0_2 intState = this.savedCountState;
        // The result of buildObservationDraft is returned unchanged as this coroutine's result.
        return ScreensKt.buildObservationDraft(this.selectedAireIdState, this.aireConfirmedState, this.cdNomState, this.cdRefState, this.especeNomState, this.groupeIdState, this.effectifState, this.stadeState, this.comportementState, this.remarquesState, this.heureState, this.latitudeState, this.longitudeState, this.geometryWktState, this.geometryModeState, mutableState, intState);
    }
}
