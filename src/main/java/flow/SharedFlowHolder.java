/*
 * Wraps one shared flow of Event values, created by V_2.a with the DROP_OLDEST overflow policy.
 */
package flow;

import D6.U_2;
import D6.V_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowHolder {
    public final U_2 sharedFlow;

    public SharedFlowHolder() {
        this.sharedFlow = V_2.a(0, 16, BufferOverflow.DROP_OLDEST, 1);
    }

    public final Object emit(Event value, ContinuationImpl continuation) {
        // A suspended emit passes COROUTINE_SUSPENDED back so the calling coroutine pauses; a
        // completed emit collapses to Unit.
        Object result = sharedFlow.emit(value, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Event value) {
        sharedFlow.a(value);
    }
}
