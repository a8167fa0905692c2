/*
 * Runs once to copy a surface and altitude pair into form state and, if the pente field is blank,
 * fill it from the arbo value. create builds a fresh copy bound to a new continuation, and invoke
 * runs that copy at once. invokeSuspend does the work and never suspends. The four MutableState
 * holders are the ones passed in by the caller, so every write lands in the caller's state.
 */
package app.ui.releve;

import A6.CoroutineScope2;

import M.MutableState;

import kotlin.Unit;

import Q4.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.ResultKt;

import S4.SuspendLambda;

import b5.Function2;

import w6.StringUtils;

public final class FillDefaultsCoroutine extends SuspendLambda implements Function2 {
    public final Double $altitude;
    public final Double $arbo;
    public final MutableState $pente;
    public final Double $surface;
    public final MutableState $text;
    public final MutableState $value;
    public final MutableState $valueDelegate;

    public FillDefaultsCoroutine(Double d, Double d2, Double d3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.$surface = d;
        this.$altitude = d2;
        this.$arbo = d3;
        this.$value = mutableState;
        this.$valueDelegate = mutableState2;
        this.$text = mutableState3;
        this.$pente = mutableState4;
    }

    @Override // S4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets the same seven captured values in constructor order; only the continuation
        // is new.
        MutableState mutableState = this.$value;
        MutableState mutableState2 = this.$text;
        return new FillDefaultsCoroutine(this.$surface, this.$altitude, this.$arbo, mutableState, this.$valueDelegate, mutableState2, this.$pente, continuation);
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        FillDefaultsCoroutine fillDefaultsCoroutine = (FillDefaultsCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always hands back Unit.
        fillDefaultsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // S4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        Double d = this.$surface;
        // Nothing is written unless both surface and altitude are non-null. If either is missing,
        // the form state is left exactly as it was.
        if (d != null) {
            Double d2 = this.$altitude;
            if (d2 != null) {
                this.$value.setValue(d);
                this.$valueDelegate.setValue(d2);
                this.$text.setValue(null);
                MutableState mutableState = this.$pente;
                Double d3;
                // pente is only filled when its current String is blank and arbo exists, so text
                // already in the field is kept. arbo is truncated toward zero: 12.7 becomes "12"
                // and -3.9 becomes "-3". The cast requires pente to hold a String.
                if (StringUtils.isBlank((String) mutableState.getValue()) && (d3 = this.$arbo) != null) {
                    mutableState.setValue(String.valueOf((int) d3.doubleValue()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
