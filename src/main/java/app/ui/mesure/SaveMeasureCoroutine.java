/*
 * A two-parameter coroutine body. When run, it calls A6.F_2.A with the stored F6.d value, two
 * nulls, a new LoadMesureSiteName built from the captured state, and 3, then completes with Unit.
 * create clones it with a new continuation, and invoke runs the clone's body at once.
 */
package app.ui.mesure;

import M.f0_2;
import app.data.DatabaseHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveMeasureCoroutine extends SuspendLambda implements Function2 {
    public final F6.d $this_device;
    public final DatabaseHolder $onSaved;
    public final String $siteId;
    public final f0_2 $formStateA;
    public final f0_2 $formStateB;

    public SaveMeasureCoroutine(F6.d $this_device, f0_2 formStateA, f0_2 formStateB, Continuation completion, DatabaseHolder onSaved, String siteId) {
        super(2, completion);
        this.$this_device = $this_device;
        this.$onSaved = onSaved;
        this.$siteId = siteId;
        this.$formStateA = formStateA;
        this.$formStateB = formStateB;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveMeasureCoroutine(this.$this_device, this.$formStateA, this.$formStateB, completion, this.$onSaved, this.$siteId);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to A6.C_2 but not kept: create ignores its first argument, so only the
        // continuation in p2 reaches the new instance.
        return ((SaveMeasureCoroutine) create((A6.C_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this resume carries a failure, so a failed result never reaches the A6.F_2.A
        // call.
        ResultKt.throwOnFailure($result);
        // The body never suspends; it returns Unit as soon as this call returns.
        A6.F_2.A(this.$this_device, null, null, new LoadMesureSiteName(this.$formStateA, this.$formStateB, null, this.$onSaved, this.$siteId), 3);
        return Unit.INSTANCE;
    }
}
