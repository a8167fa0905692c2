/*
 * Coroutine body that clears the whole picked-location result from a SavedStateHandle: latitude,
 * longitude, geometry WKT and altitude. It acts when at least one captured coordinate is non-null,
 * so a run after a pick consumes the result and a run with both null changes nothing. These keys
 * match the ones written by the default branch of MapPickerCallback.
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

public final class ClearPickedLocation extends SuspendLambda implements Function2 {
    public final Double $lat;
    public final Double $lon;
    public final SavedStateHandle $savedState;

    public ClearPickedLocation(Double lat, Double lon, SavedStateHandle savedState, Continuation completion) {
        super(2, completion);
        this.$lat = lat;
        this.$lon = lon;
        this.$savedState = savedState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new ClearPickedLocation($lat, $lon, $savedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearPickedLocation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(var1);
        // Either coordinate alone is enough. For example, lat 45.0 with lon null still clears all
        // four keys, including "picked_alt" even if it was never set.
        if (this.$lat != null || this.$lon != null) {
            this.$savedState.remove("picked_lat");
            this.$savedState.remove("picked_lon");
            this.$savedState.remove("geometry_wkt");
            this.$savedState.remove("picked_alt");
        }
        return Unit.INSTANCE;
    }
}
