/*
 * Performs the same clearing as ClearPickedLocation, with nullability annotations on the
 * coordinates and the completion. invoke casts its two arguments to a CoroutineScope and a
 * Continuation, create builds a copy around that continuation, and invokeSuspend completes in one
 * pass without suspending, returning Unit.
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
 * Clears the picked coordinates from saved state when either of them is set.
 */
public final class ClearPickedLocationCopy extends SuspendLambda implements Function2 {
    @Nullable
    public final Double $lat;
    @Nullable
    public final Double $lon;
    public final SavedStateHandle $savedState;

    /**
     * Both coordinates may be null. That combination makes invokeSuspend do nothing beyond its
     * failure check.
     */
    public ClearPickedLocationCopy(@Nullable Double lat, @Nullable Double lon, SavedStateHandle savedState,
                                   @Nullable Continuation completion) {
        super(2, completion);
        $lat = lat;
        $lon = lon;
        $savedState = savedState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new ClearPickedLocationCopy($lat, $lon, $savedState, completion);
    }

    @Override
    public final Object invoke(@Nullable Object o, @Nullable Object o2) {
        return ((ClearPickedLocationCopy) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        if ($lat != null || $lon != null) {
            // All four keys, including the geometry WKT and altitude, are dropped together, so no
            // part of an old pick is left for the next reader of this handle.
            SavedStateHandle it = $savedState;
            it.remove("picked_lat");
            it.remove("picked_lon");
            it.remove("geometry_wkt");
            it.remove("picked_alt");
        }
        return Unit.INSTANCE;
    }
}
