/*
 * Records "ExportScreen" in the shared BreadcrumbTrail whenever this coroutine body runs, so the
 * trail shows the export screen was reached. It follows the same create-then-invokeSuspend path as
 * the other screen loggers in this package.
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

public final class LogExportScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public LogExportScreen(int arity, Continuation completion) {
        super(arity, completion);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The value argument is unused. Only the continuation is carried into the new instance,
        // always with arity 2.
        return new LogExportScreen(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogExportScreen) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, so no entry is added in that case.
        ResultKt.throwOnFailure(var1);
        BreadcrumbTrail.instance.add("ExportScreen");
        return Unit.INSTANCE;
    }
}
