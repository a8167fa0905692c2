/*
 * Zero-argument action that edits the shared point list and then redraws the geometry overlays if
 * a MapView is in state. Kind 0 hands the list to N4.v_2.v0 before redrawing; any other kind
 * clears it. Both branches redraw with the same drawGeometryOverlays arguments that
 * MapBoundsFitter uses.
 */
package app.map2;

import app.draft.GeometryType;
import app.map.screens.MapScreensKt;

import M4.Unit;

import M.f0_2;

import W.u_2;

import android.content.Context;

import org.osmdroid.views.MapView;

import b5.Function0;

public final class MapRefreshAction implements Function0 {
    public final int kind;
    public final f0_2 mapViewState;
    public final GeometryType geometryState;
    public final f0_2 siteState;
    public final f0_2 overlayState;
    public final u_2 points;
    public final Context context;
    public final f0_2 optionsState;

    /**
     * The last int argument becomes kind; points comes first here though it is declared after the
     * state holders.
     */
    public MapRefreshAction(u_2 bufferList, f0_2 mutableState, GeometryType geometryType, f0_2 mutableState2, f0_2 mutableState3, Context context, f0_2 mutableState4, int i) {
        this.kind = i;
        this.points = bufferList;
        this.mapViewState = mutableState;
        this.geometryState = geometryType;
        this.siteState = mutableState2;
        this.overlayState = mutableState3;
        this.context = context;
        this.optionsState = mutableState4;
    }

    @Override // b5.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                N4.v_2.v0(this.points);
                MapView mapView = (MapView) this.mapViewState.getValue();
                // The list edit above happens even with no MapView; only the redraw is skipped.
                if (mapView != null) {
                    MapScreensKt.drawGeometryOverlays(this.geometryState, this.points, this.siteState, this.overlayState, this.context, this.optionsState, mapView);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, e.g. 1, removes every point, so the redraw that follows
                // shows an empty list.
                this.points.clear();
                MapView mapView2 = (MapView) this.mapViewState.getValue();
                if (mapView2 != null) {
                    MapScreensKt.drawGeometryOverlays(this.geometryState, this.points, this.siteState, this.overlayState, this.context, this.optionsState, mapView2);
                }
                return Unit.INSTANCE;
        }
    }
}
