/*
 * Adds "HomeScreen" to the shared BreadcrumbTrail each time this coroutine body executes. invoke
 * casts its arguments to a CoroutineScope and a Continuation, builds a copy with create and runs
 * it with Unit as input.
 */
package app.navigation;

import app.tickets.BreadcrumbTrail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogHomeScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public LogHomeScreen(int arity, Continuation completion) {
        super(arity, completion);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new LogHomeScreen(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogHomeScreen) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(var1);
        // The body never suspends, so the entry is added within the same invoke call that starts
        // the coroutine.
        BreadcrumbTrail.instance.add("HomeScreen");
        return Unit.INSTANCE;
    }
}
