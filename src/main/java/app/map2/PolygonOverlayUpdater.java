/*
 * Coroutine step that redraws the measured shape on an osmdroid MapView from the current points.
 * It removes the polygon remembered in polygonState. With at least two points it builds a new
 * outlined polygon, inserts it first among the overlays and stores it back so the next run can
 * remove it; otherwise it only clears polygonState. Nothing runs while mapViewState holds no
 * MapView.
 */
package app.map2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.graphics.Color;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polygon;

public final class PolygonOverlayUpdater extends SuspendLambda implements Function2 {
    public final SnapshotStateList points;
    public final MutableState mapViewState;
    public final MutableState polygonState;

    public PolygonOverlayUpdater(SnapshotStateList points, MutableState mapViewState, MutableState polygonState, Continuation continuation) {
        super(2, continuation);
        this.points = points;
        this.mapViewState = mapViewState;
        this.polygonState = polygonState;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new PolygonOverlayUpdater(points, mapViewState, polygonState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance with the same captures through create and runs
        // invokeSuspend on it with Unit.
        return ((PolygonOverlayUpdater)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        MapView mapView = (MapView) mapViewState.getValue();
        if (mapView != null) {
            MutableState polyState = polygonState;
            Polygon existingPolygon = (Polygon) polyState.getValue();
            // Removing the old polygon first means repeated runs replace the drawn polygon instead
            // of stacking copies.
            if (existingPolygon != null) {
                mapView.getOverlays().remove(existingPolygon);
            }
            if (points.size() >= 2) {
                Polygon polygon = new Polygon(mapView);
                ArrayList pts = N4.q_2.o1(points);
                // Three or more points are closed by appending N4.q_2.H0(pts); with exactly two
                // the list stays open and draws a single segment.
                if (pts.size() >= 3) {
                    pts.add(N4.q_2.H0(pts));
                }
                polygon.setPoints(pts);
                polygon.getOutlinePaint().setColor(Color.argb(220, 229, 57, 53));
                polygon.getOutlinePaint().setStrokeWidth(4.0f);
                polygon.getOutlinePaint().setAntiAlias(true);
                // A real area gets fill alpha 50 in the outline's colour; with two points the fill
                // is colour 0, fully transparent, so only the line shows.
                polygon.getFillPaint().setColor(points.size() >= 3 ? Color.argb(50, 229, 57, 53) : 0);
                // At index 0 osmdroid draws the polygon before the other overlays, so they paint
                // over it.
                mapView.getOverlays().add(0, polygon);
                polyState.setValue(polygon);
            } else {
                polyState.setValue(null);
            }
            mapView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
