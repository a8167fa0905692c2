/*
 * Coroutine body that deletes the "geometry_wkt" entry from a SavedStateHandle, but only when the
 * captured WKT string is non-null, so a received geometry is consumed once and not handed over
 * again. invoke builds a fresh copy through create and runs it at once. The body never suspends.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearGeometryWkt extends SuspendLambda implements Function2 {
    public final String $wkt;
    public final SavedStateHandle $savedState;

    public ClearGeometryWkt(String wkt, SavedStateHandle savedState, Continuation completion) {
        super(2, completion);
        this.$wkt = wkt;
        this.$savedState = savedState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The scope argument is ignored. The copy keeps the same captured string and handle, so
        // each run checks the same values.
        return new ClearGeometryWkt($wkt, this.$savedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearGeometryWkt) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(var1);
        if (this.$wkt != null) {
            this.$savedState.remove("geometry_wkt");
        }
        return Unit.INSTANCE;
    }
}
