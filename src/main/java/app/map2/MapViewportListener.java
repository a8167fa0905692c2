/*
 * osmdroid listener that mirrors the viewport into state: scrolling stores the map centre in
 * centerState, and zooming passes the level to zoomState.h; both return false.
 */
package app.map2;

import M.f0_2;
import M.i0_2;

import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapViewportListener implements MapListener {
    public final f0_2 centerState;
    public final MapView mapView;
    public final i0_2 zoomState;

    public MapViewportListener(MapView mapView, f0_2 mutableState, i0_2 observerHolder) {
        this.mapView = mapView;
        this.centerState = mutableState;
        this.zoomState = observerHolder;
    }

    @Override // org.osmdroid.events.MapListener
    public final boolean onScroll(ScrollEvent scrollEvent) {
        // A fresh GeoPoint is built on every scroll from two reads of getMapCenter, one per
        // coordinate.
        GeoPoint geoPoint = new GeoPoint(this.mapView.getMapCenter().getLatitude(), this.mapView.getMapCenter().getLongitude());
        this.centerState.setValue(geoPoint);
        return false;
    }

    @Override // org.osmdroid.events.MapListener
    public final boolean onZoom(ZoomEvent zoomEvent) {
        // The level is read as a double, so a fractional zoom such as 15.5 is kept rather than
        // rounded.
        double zoomLevelDouble = this.mapView.getZoomLevelDouble();
        this.zoomState.h(zoomLevelDouble);
        return false;
    }
}
