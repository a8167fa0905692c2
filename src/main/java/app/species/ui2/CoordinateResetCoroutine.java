/*
 * Coroutine body that copies a latitude/longitude pair into two state holders and clears an error
 * state.
 */
package app.species.ui2;

import M.f0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoordinateResetCoroutine extends SuspendLambda implements Function2 {
    public final Double latitude;
    public final Double longitude;
    public final f0_2 latitudeState;
    public final f0_2 longitudeState;
    public final f0_2 errorState;

    /**
     * All five values are captured at construction; `create` copies them into a fresh instance for
     * each run.
     */
    public CoordinateResetCoroutine(Double d, Double d2, f0_2 latitudeState, f0_2 longitudeState, f0_2 errorState, Continuation $completion) {
        super(2, $completion);
        this.latitude = d;
        this.longitude = d2;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoordinateResetCoroutine(this.latitude, this.longitude, this.latitudeState, this.longitudeState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside `invoke` and never suspends, so `Unit` is returned
        // directly.
        CoordinateResetCoroutine coroutine = (CoordinateResetCoroutine) create((A6.C_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M($result);
        Double d = this.latitude;
        // Both coordinates must be non-null; if either is null, nothing is written, and the error
        // state keeps any previous value. For example, `latitude=45.2` with `longitude=null`
        // changes no state.
        if (d != null) {
            Double d2 = this.longitude;
            if (d2 != null) {
                this.latitudeState.setValue(d);
                this.longitudeState.setValue(d2);
                // Cleared only after both coordinates are set, so a valid pair always removes a
                // stale error.
                this.errorState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
