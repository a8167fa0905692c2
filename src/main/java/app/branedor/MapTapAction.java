/*
 * Provides a no-argument action with three behaviours chosen by the constructor through $case0 (0,
 * 1 or 2); fields are typed Object where their content varies. Case 0 hands eight states to
 * RemoveIcons.resetMapState and then sets the ninth state to true. Case 1 starts a
 * SessionDataLoader through A6.F_2.A on the stored scope. The remaining case picks a GeoPoint,
 * updates the point buffer according to the GeometryType, and redraws overlays when a MapView is
 * present.
 */
package app.branedor;

import app.map.screens.MapScreensKt;
import app.ui.RemoveIcons;
import app.observation.ui.SessionDataLoader;
import app.draft.GeometryType;
import app.data.DatabaseHolder;
import android.content.Context;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapTapAction implements b5.a_2 {
    public final int $case0;
    public final Object context;
    public final Object lastPoint;
    public final Object mode;
    public final M.f0_2 mapView;
    public final Object points;
    public final M.f0_2 zoomState;
    public final M.f0_2 centerState;
    public final M.f0_2 locationState;
    public final M.f0_2 tapState;

    /**
     * The first state is stored as mapView and the ninth as context. MapScreenContent branch 0
     * passes its textState and onSave in those positions.
     */
    public MapTapAction(M.f0_2 mutableState, M.f0_2 mutableState2, M.f0_2 mutableState3, M.f0_2 mutableState4, M.f0_2 mutableState5, M.f0_2 mutableState6, M.f0_2 mutableState7, M.f0_2 mutableState8, M.f0_2 mutableState9) {
        this.$case0 = 0;
        this.mapView = mutableState;
        this.locationState = mutableState2;
        this.zoomState = mutableState3;
        this.centerState = mutableState4;
        this.tapState = mutableState5;
        this.lastPoint = mutableState6;
        this.mode = mutableState7;
        this.points = mutableState8;
        this.context = mutableState9;
    }

    /**
     * Sets $case0 to 2, which invoke handles in its default branch. The Context lands in the same
     * field that case 0 treats as a state.
     */
    public MapTapAction(GeometryType geometryType, W.u_2 bufferList, M.f0_2 mutableState, M.f0_2 mutableState2, M.f0_2 mutableState3, M.f0_2 mutableState4, M.f0_2 mutableState5, Context context, M.f0_2 mutableState6) {
        this.$case0 = 2;
        this.mode = geometryType;
        this.points = bufferList;
        this.mapView = mutableState;
        this.locationState = mutableState2;
        this.zoomState = mutableState3;
        this.centerState = mutableState4;
        this.tapState = mutableState5;
        this.context = context;
        this.lastPoint = mutableState6;
    }

    /**
     * Constructor order differs from field order: the scope goes to lastPoint, the DatabaseHolder
     * to mode, the string to points and the SnackbarHostState to context.
     */
    public MapTapAction(F6.d coroutineScope, DatabaseHolder databaseHolder, String str, androidx.compose.material3.SnackbarHostState searchRequest, M.f0_2 mutableState, M.f0_2 mutableState2, M.f0_2 mutableState3, M.f0_2 mutableState4, M.f0_2 mutableState5) {
        this.$case0 = 1;
        this.lastPoint = coroutineScope;
        this.mode = databaseHolder;
        this.points = str;
        this.context = searchRequest;
        this.mapView = mutableState;
        this.locationState = mutableState2;
        this.zoomState = mutableState3;
        this.centerState = mutableState4;
        this.tapState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.$case0) {
            case 0:
                M.f0_2 mapView = this.mapView;
                M.f0_2 locationState = this.locationState;
                M.f0_2 zoomState = this.zoomState;
                M.f0_2 centerState = this.centerState;
                M.f0_2 tapState = this.tapState;
                M.f0_2 lastPoint = (M.f0_2) this.lastPoint;
                M.f0_2 mode = (M.f0_2) this.mode;
                M.f0_2 points = (M.f0_2) this.points;
                RemoveIcons.resetMapState(mapView, locationState, zoomState, centerState, tapState, lastPoint, mode, points);
                ((M.f0_2) this.context).setValue(Boolean.TRUE);
                return M4.G.a;
            case 1:
                A6.F_2.A((F6.d) this.lastPoint, null, null, new SessionDataLoader((DatabaseHolder) this.mode, (String) this.points, (androidx.compose.material3.SnackbarHostState) this.context, this.mapView, this.locationState, this.zoomState, this.centerState, this.tapState, null), 3);
                return M4.G.a;
            default:
                MapView mapView2 = (MapView) this.mapView.getValue();
                W.u_2 bufferList = (W.u_2) this.points;
                GeoPoint geoPoint;
                // The point falls back to locationState both when no MapView is set and when
                // findNearestPoint returns null. So geoPoint is null only if locationState itself
                // holds null.
                if (mapView2 != null) {
                    geoPoint = MapScreensKt.findNearestPoint(bufferList, this.zoomState, this.centerState, this.tapState, (GeoPoint) this.locationState.getValue(), mapView2);
                    if (geoPoint == null) {
                        geoPoint = (GeoPoint) this.locationState.getValue();
                    }
                } else {
                    geoPoint = (GeoPoint) this.locationState.getValue();
                }
                // Dispatches on the enum's position. Position 0 replaces the buffer with the
                // single point, and positions 1 and 2 append it. Any other position leaves the
                // buffer as it is but still reaches the redraw.
                int ordinal = ((GeometryType) this.mode).ordinal();
                if (ordinal == 0) {
                    bufferList.clear();
                    bufferList.add(geoPoint);
                } else if (ordinal == 1 || ordinal == 2) {
                    bufferList.add(geoPoint);
                }
                // The MapView state is read again rather than reusing mapView2, so drawing is
                // skipped whenever the state holds null at this point.
                MapView mapView3 = (MapView) this.mapView.getValue();
                if (mapView3 != null) {
                    MapScreensKt.drawGeometryOverlays((GeometryType) this.mode, bufferList, this.zoomState, this.centerState, (Context) this.context, (M.f0_2) this.lastPoint, mapView3);
                }
                return M4.G.a;
        }
    }
}
