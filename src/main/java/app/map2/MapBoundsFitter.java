/*
 * Coroutine body whose captured state is copied by create into a new instance for each launch,
 * bound to the given continuation; invoke then runs that copy with Unit as the resume value.
 * invokeSuspend does everything in one pass and returns Unit without suspending, reading the
 * MapView and the site from their state holders at that moment. The zoom is not applied inline but
 * posted to the MapView as a ZoomToBoundsAction.
 */
package app.map2;

import app.draft.GeoUtils;
import app.draft.GeometryType;
import app.draft.ParsedGeometry;
import app.map.screens.MapScreensKt;
import app.site.ZoomToBoundsAction;

import kotlin.Unit;

import M.f0_2;

import N4.EmptyList;

import Q4.Continuation;

import A6.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import W.u_2;

import android.content.Context;

import com.jalvedex.app.data.local.entity.Site;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

import b5.Function2;

// Redraws the geometry overlays; when the point list is empty, fits the map to the selected site's geometry bounds
public final class MapBoundsFitter extends SuspendLambda implements Function2 {
    public final u_2 points;
    public final f0_2 mapViewState;
    public final GeometryType geometryType;
    public final f0_2 siteState;
    public final f0_2 overlayState;
    public final Context context;
    public final f0_2 optionsState;

    public MapBoundsFitter(u_2 bufferList, f0_2 mutableState, GeometryType geometryType, f0_2 mutableState2, f0_2 mutableState3, Context context, f0_2 mutableState4, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.points = bufferList;
        this.mapViewState = mutableState;
        this.geometryType = geometryType;
        this.siteState = mutableState2;
        this.overlayState = mutableState3;
        this.context = context;
        this.optionsState = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapBoundsFitter(this.points, this.mapViewState, this.geometryType, this.siteState, this.overlayState, this.context, this.optionsState, continuation);
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MapBoundsFitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        MapView mapView = (MapView) this.mapViewState.getValue();
        Unit unit = Unit.INSTANCE;
        // Without a MapView in state the coroutine ends at once: no overlays are drawn and no zoom
        // is posted.
        if (mapView == null) {
            return unit;
        }
        f0_2 mutableState = this.siteState;
        // Drawing comes before the emptiness check, so overlays are refreshed whether or not
        // points exist.
        MapScreensKt.drawGeometryOverlays(this.geometryType, this.points, mutableState, this.overlayState, this.context, this.optionsState, mapView);
        if (this.points.isEmpty()) {
            Site site = (Site) mutableState.getValue();
            // A null site passes null to parseWkt; a null parse result falls back to the empty
            // list, which skips the zoom below.
            ParsedGeometry parseWkt = GeoUtils.parseWkt(site != null ? site.getGeometrie() : null);
            List geometryPoints;
            if (parseWkt != null) {
                geometryPoints = parseWkt.points;
            } else {
                geometryPoints = EmptyList.INSTANCE;
            }
            // One or two points, e.g. a two-vertex line, never zoom; three or more do.
            if (geometryPoints.size() >= 3) {
                BoundingBox fromGeoPoints = BoundingBox.fromGeoPoints(new ArrayList(geometryPoints));
                // View.post queues the action to run later on the map's UI thread instead of
                // inside this coroutine; the 2 is passed to ZoomToBoundsAction as is.
                mapView.post(new ZoomToBoundsAction(mapView, fromGeoPoints, 2));
            }
        }
        return unit;
    }
}
