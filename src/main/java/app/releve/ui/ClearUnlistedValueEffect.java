/*
 * Coroutine body that empties a string state when its value is not blank and not in a list of
 * accepted values, then finishes at once without suspending. invoke first calls create, which
 * copies the list and state into a new instance bound to the supplied continuation, and then runs
 * invokeSuspend on that copy with Unit as the result.
 */
package app.releve.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import result.ResultUtil;

import w6.StringUtils;

import java.util.List;

public final class ClearUnlistedValueEffect extends SuspendLambda implements Function2 {
    public final List<String> validValues;
    public final MutableState<String> valueState;

    public ClearUnlistedValueEffect(List validValues, MutableState valueState, Continuation continuation) {
        super(2, continuation);
        this.validValues = validValues;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored. Only the continuation differs between copies, so every
        // copy works on the same list and state.
        return new ClearUnlistedValueEffect(this.validValues, this.valueState, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ClearUnlistedValueEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(result);
        final MutableState<String> state = this.valueState;
        // Resets a filled-in value that is no longer one of the allowed choices
        if (!StringUtils.isBlank(state.getValue()) && !this.validValues.contains(state.getValue())) {
            // Example: with accepted values ["A", "B"], a state of "C" becomes "", while "A" and a
            // blank state stay as they are.
            state.setValue("");
        }

        return Unit.INSTANCE;
    }
}
