/*
 * Copies a species' display name into shared UI state as a coroutine body. create clones the
 * loader with a new continuation, invoke builds that clone and runs its body at once, and
 * invokeSuspend writes the name and clears the flag state.
 */
package app.photos;

import com.jalvedex.app.data.local.entity.EspeceRef;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpeciesNameLoader extends SuspendLambda implements Function2 {
    public final EspeceRef ref;
    public final MutableState nameState;
    public final MutableState flagState;

    public SpeciesNameLoader(EspeceRef especeRef, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.ref = especeRef;
        this.nameState = mutableState;
        this.flagState = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.nameState;
        MutableState mutableState2 = this.flagState;
        return new SpeciesNameLoader(this.ref, mutableState, mutableState2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SpeciesNameLoader speciesNameLoader = (SpeciesNameLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly instead of any suspension
        // marker.
        speciesNameLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        EspeceRef especeRef = this.ref;
        // With a null ref neither state is touched, so the previous name and flag remain.
        if (especeRef != null) {
            String displayName = especeRef.getDisplayName();
            this.nameState.setValue(displayName);
            // The flag is cleared only after the name is written.
            app.ui.screens2.SessionScreens.setFlag(this.flagState, false);
        }
        return Unit.INSTANCE;
    }
}
