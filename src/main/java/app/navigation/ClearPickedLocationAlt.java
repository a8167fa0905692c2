/*
 * Runs as a two-argument coroutine lambda: invoke casts the scope and continuation, create builds
 * a copy carrying the same coordinates and handle, and invokeSuspend does all its work without
 * suspending. The geometry WKT and altitude entries are removed along with the coordinates, the
 * same four keys that ClearPickedLocation removes.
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
public final class ClearPickedLocationAlt extends SuspendLambda implements Function2 {
    public final Double $lat;
    public final Double $lon;
    public final SavedStateHandle $savedState;

    public ClearPickedLocationAlt(Double lat, Double lon, SavedStateHandle savedState, Continuation completion) {
        super(2, completion);
        this.$lat = lat;
        this.$lon = lon;
        this.$savedState = savedState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new ClearPickedLocationAlt($lat, $lon, $savedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearPickedLocationAlt) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object var1) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, so no key is removed on that path.
        ResultKt.throwOnFailure(var1);
        // With both coordinates null the handle is untouched, which keeps an earlier pick from
        // being wiped by a run that had no result.
        if (this.$lat != null || this.$lon != null) {
            this.$savedState.remove("picked_lat");
            this.$savedState.remove("picked_lon");
            this.$savedState.remove("geometry_wkt");
            this.$savedState.remove("picked_alt");
        }
        return Unit.INSTANCE;
    }
}
