/*
 * A coroutine body that runs in one pass with no suspension. When a HabitatRef is present, it
 * writes the reference's display name into nameState and then sets visibleState to false through
 * SessionScreens.setFlag. A null reference leaves both states unchanged.
 */
package app.photos;

import app.trace.TraceScreens;

import com.jalvedex.app.data.local.entity.HabitatRef;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HabitatNameLoader extends SuspendLambda implements Function2 {
    public final HabitatRef habitatRef;
    public final M.f0_2 nameState;
    public final M.f0_2 visibleState;

    public HabitatNameLoader(HabitatRef habitatRef, M.f0_2 nameState, M.f0_2 visibleState, Continuation continuation) {
        super(2, continuation);
        this.habitatRef = habitatRef;
        this.nameState = nameState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        M.f0_2 nameState = this.nameState;
        return new HabitatNameLoader(this.habitatRef, nameState, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HabitatNameLoader habitatNameLoader = (HabitatNameLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        habitatNameLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        HabitatRef habitatRef = this.habitatRef;
        if (habitatRef != null) {
            this.nameState.setValue(habitatRef.getDisplayName());
            // The M.f0_2 is cast to MutableState for setFlag, so a holder of any other type throws
            // ClassCastException here.
            app.ui.screens2.SessionScreens.setFlag((androidx.compose.runtime.MutableState) this.visibleState, false);
        }
        return Unit.INSTANCE;
    }
}
