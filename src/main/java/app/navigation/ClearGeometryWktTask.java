/*
 * Performs the same removal of "geometry_wkt" as ClearGeometryWkt, packaged as a two-argument
 * coroutine lambda. invoke casts its arguments to a CoroutineScope and a Continuation, create
 * copies the captured string and handle, and invokeSuspend runs the body in a single step.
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

/**
 * Removes the stored geometry WKT from saved state when a value was received.
 */
public final class ClearGeometryWktTask extends SuspendLambda implements Function2 {
    public final String $wkt;
    public final SavedStateHandle $savedState;

    public ClearGeometryWktTask(String wkt, SavedStateHandle savedState, Continuation completion) {
        super(2, completion);
        this.$wkt = wkt;
        this.$savedState = savedState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new ClearGeometryWktTask($wkt, $savedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearGeometryWktTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the resumed result carries one, before any saved state is
        // touched.
        ResultKt.throwOnFailure(var1);
        // A null WKT means nothing arrived, so the stored entry is left in place.
        if (this.$wkt != null) {
            this.$savedState.remove("geometry_wkt");
        }
        return Unit.INSTANCE;
    }
}
