/*
 * Coroutine body that writes a captured string into a Compose MutableState, so anything reading
 * that state sees the new value on its next read. invoke makes a copy through create and runs it
 * at once. The body finishes without suspending.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetPickedValue extends SuspendLambda implements Function2 {
    public final String $value;
    public final MutableState<String> $state;

    public SetPickedValue(String value, MutableState<String> state, Continuation completion) {
        super(2, completion);
        this.$value = value;
        this.$state = state;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The copy keeps the same value and state holder. The scope argument is not used.
        return new SetPickedValue($value, $state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetPickedValue) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(var1);
        // This runs after the failure check, so a failed result leaves the state unchanged.
        $state.setValue($value);
        return Unit.INSTANCE;
    }
}
