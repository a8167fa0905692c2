/*
 * Runs as a one-step suspend block that stores an address string in location state and derives
 * latitude and longitude from it. invoke builds a fresh instance bound to the given continuation
 * and runs invokeSuspend at once. That method writes the address state first, then both
 * coordinates from the parsed point.
 */
package app.ui.releve;

import A6.CoroutineScope2;

import app.draft.GeoUtils;

import result.ResultKt;

import M.MutableState;

import kotlin.Unit;

import Q4.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import b5.Function2;

import org.osmdroid.util.GeoPoint;

public final class ParseLocationCoroutine extends SuspendLambda implements Function2 {
    public final String $address;
    public final MutableState<Double> $latitude$delegate;
    public final MutableState<String> $locationAddress$delegate;
    public final MutableState<Double> $longitude$delegate;

    /**
     * The parameter order differs from the field declaration order, and create passes its
     * arguments in this constructor order.
     */
    public ParseLocationCoroutine(String address, MutableState<String> locationAddressState, MutableState<Double> latitudeState, MutableState<Double> longitudeState, Continuation continuation) {
        super(2, continuation);
        this.$address = address;
        this.$locationAddress$delegate = locationAddressState;
        this.$latitude$delegate = latitudeState;
        this.$longitude$delegate = longitudeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseLocationCoroutine(this.$address, this.$locationAddress$delegate, this.$latitude$delegate, this.$longitude$delegate, continuation);
    }

    /**
     * The scope argument is only cast, never stored, and the value returned by invokeSuspend is
     * discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ParseLocationCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Double latitude;
        Double longitude;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any state is written.
        ResultKt.throwOnFailure(obj);
        String address = this.$address;
        // A null address leaves all three states holding their previous values.
        if (address != null) {
            String locationAddress = this.$address;
            MutableState<Double> latitudeState = this.$latitude$delegate;
            MutableState<Double> longitudeState = this.$longitude$delegate;
            this.$locationAddress$delegate.setValue(locationAddress);
            // When parsing yields null, both coordinates are set to null rather than kept. A
            // string that cannot be parsed therefore clears an earlier position, while the address
            // text is still stored.
            GeoPoint point = GeoUtils.wktToPoint(address);
            if (point != null) {
                latitude = new Double(point.getLatitude());
            } else {
                latitude = null;
            }
            latitudeState.setValue(latitude);
            if (point != null) {
                longitude = new Double(point.getLongitude());
            } else {
                longitude = null;
            }
            longitudeState.setValue(longitude);
        }
        return Unit.INSTANCE;
    }
}
