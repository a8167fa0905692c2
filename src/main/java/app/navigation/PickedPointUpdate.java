/*
 * Coroutine body that turns a picked latitude and longitude into a WKT POINT string and then
 * clears the pick from the saved state. invoke asks create for a fresh instance carrying the same
 * coordinates, handle and state holder, bound to the given continuation. It then runs that
 * instance to completion at once with Unit.
 */
package app.navigation;

import java.util.Arrays;
import java.util.Locale;

import lambda.SuspendLambda;

import functions.Function2;

import continuation.Continuation;

import kotlin.Unit;

import result.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.SavedStateHandle;

import state.MutableState;

public final class PickedPointUpdate extends SuspendLambda implements Function2 {
    public final SavedStateHandle $savedStateHandle;
    public final Double $savedLat;
    public final Double $savedLon;
    public final MutableState $wktOutput;

    public PickedPointUpdate(Double lat, Double lon, SavedStateHandle savedStateHandle, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$savedLat = lat;
        this.$savedLon = lon;
        this.$savedStateHandle = savedStateHandle;
        this.$wktOutput = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values, so each run sees the coordinates this object was built
        // with.
        return new PickedPointUpdate(this.$savedLat, this.$savedLon, this.$savedStateHandle, this.$wktOutput, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PickedPointUpdate pickedPointUpdate = (PickedPointUpdate) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pickedPointUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both coordinates are required; if either is null, neither the output nor the saved state
        // changes.
        if (this.$savedLat != null && this.$savedLon != null) {
            // Longitude comes first because WKT orders x before y. Six decimals with Locale.ROOT
            // keep a dot as separator. Example: lat 48.5 and lon 2.25 give POINT(2.250000
            // 48.500000).
            this.$wktOutput.setValue(String.format(Locale.ROOT, "POINT(%.6f %.6f)", Arrays.copyOf(new Object[]{this.$savedLon, this.$savedLat}, 2)));
            // The keys are removed only after the output is set. geometry_wkt and picked_alt are
            // cleared together with the coordinates, although this body does not read them.
            this.$savedStateHandle.remove("picked_lat");
            this.$savedStateHandle.remove("picked_lon");
            this.$savedStateHandle.remove("geometry_wkt");
            this.$savedStateHandle.remove("picked_alt");
        }
        return Unit.INSTANCE;
    }
}
