/*
 * Coroutine body that takes a WKT geometry string captured at construction and stores it in the
 * geometry state. It then writes the latitude and longitude of the point GeoUtils.wktToPoint
 * parses from that string into two more states. create returns a fresh copy with the same string
 * and the same three state objects, bound to the given continuation, and invoke calls create and
 * then invokeSuspend directly. The body has no suspension point, so all three states are written
 * before invoke returns Unit.
 */
package app.observation;

import A6.CoroutineScope;

import M.MutableState;

import kotlin.Unit;

import Q4.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import b5.Function2;

import app.draft.GeoUtils;

import org.osmdroid.util.GeoPoint;

public final class GeometryCoordinatesParser extends SuspendLambda implements Function2 {

    public final String geometryWkt;
    public final MutableState geometryWktState;
    public final MutableState latitudeState;
    public final MutableState longitudeState;

    public GeometryCoordinatesParser(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.geometryWkt = str;
        this.geometryWktState = mutableState;
        this.latitudeState = mutableState2;
        this.longitudeState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.latitudeState;
        return new GeometryCoordinatesParser(this.geometryWkt, this.geometryWktState, mutableState, this.longitudeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeometryCoordinatesParser parser = (GeometryCoordinatesParser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        parser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.throwOnFailure(result);
        String str = this.geometryWkt;
        // A null string skips every write, so the geometry, latitude and longitude states keep
        // whatever they held before.
        if (str != null) {
            this.geometryWktState.setValue(str);
            GeoPoint geoPoint = GeoUtils.wktToPoint(str);
            Double longitude = null;
            // If wktToPoint returns null, both latitude and longitude are set to null, which
            // clears earlier coordinates, while the geometry state still receives the raw string
            // written just above.
            Double latitude = geoPoint != null ? new Double(geoPoint.getLatitude()) : null;
            this.latitudeState.setValue(latitude);
            if (geoPoint != null) {
                longitude = new Double(geoPoint.getLongitude());
            }
            this.longitudeState.setValue(longitude);
        }
        return Unit.INSTANCE;
    }
}
