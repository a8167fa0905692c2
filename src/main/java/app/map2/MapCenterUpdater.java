/*
 * Coroutine body that, on each launch, asks MapScreensKt.findNearestPoint to match the point list
 * against the map centre. create copies the six captured references into a new instance bound to
 * the continuation, and invoke runs it once with Unit as the resume value. The call receives the
 * nearestPointState, indexState and distanceState holders alongside the centre read from
 * centerState, and runs only while a MapView is in state.
 */
package app.map2;

import app.map.screens.MapScreensKt;

import kotlin.Unit;

import M.f0_2;

import Q4.Continuation;

import A6.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import W.u_2;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import b5.Function2;

public final class MapCenterUpdater extends SuspendLambda implements Function2 {
    public final f0_2 mapViewState;
    public final f0_2 centerState;
    public final u_2 points;
    public final f0_2 nearestPointState;
    public final f0_2 indexState;
    public final f0_2 distanceState;

    public MapCenterUpdater(f0_2 mutableState, f0_2 mutableState2, u_2 bufferList, f0_2 mutableState3, f0_2 mutableState4, f0_2 mutableState5, Continuation continuation) {
        super(2, continuation);
        this.mapViewState = mutableState;
        this.centerState = mutableState2;
        this.points = bufferList;
        this.nearestPointState = mutableState3;
        this.indexState = mutableState4;
        this.distanceState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapCenterUpdater(this.mapViewState, this.centerState, this.points, this.nearestPointState, this.indexState, this.distanceState, continuation);
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always answers Unit, so callers never
        // receive a suspension marker from it.
        MapCenterUpdater contentActionKt2 = (MapCenterUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contentActionKt2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        MapView mapView = (MapView) this.mapViewState.getValue();
        // With no MapView the nearest-point call is skipped and this code touches none of the
        // holders.
        if (mapView != null) {
            // A null centre passes through the GeoPoint cast as null.
            MapScreensKt.findNearestPoint(this.points, this.nearestPointState, this.indexState, this.distanceState, (GeoPoint) this.centerState.getValue(), mapView);
        }
        return Unit.INSTANCE;
    }
}
