/*
 * Appends "SessionsScreen" to the shared BreadcrumbTrail when this coroutine body runs, marking a
 * visit to the sessions screen. The body holds no captured state, so every copy made by create
 * behaves the same.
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

public final class LogSessionsScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public LogSessionsScreen(int arity, Continuation completion) {
        super(arity, completion);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new LogSessionsScreen(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((LogSessionsScreen) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in is rethrown, and the breadcrumb is skipped.
        ResultKt.throwOnFailure(var1);
        BreadcrumbTrail.instance.add("SessionsScreen");
        return Unit.INSTANCE;
    }
}
