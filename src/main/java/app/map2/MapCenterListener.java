/*
 * osmdroid map listener that reports viewport changes, with kind choosing how. Kinds 0 and 1
 * behave the same: on scroll they store the map centre in a state holder, and they ignore zoom.
 * Any other kind calls a two-argument callback with the zoom level and centre on both scroll and
 * zoom; every handler returns false.
 */
package app.map2;

import M.f0_2;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import b5.Function2;

public final class MapCenterListener implements MapListener {
    public final int kind;
    public final MapView mapView;
    /**
     * Must be an f0_2 for kinds 0 and 1 and a Function2 for any other kind, or the cast in the
     * handlers throws ClassCastException.
     */
    public final Object target;

    public MapCenterListener(MapView mapView, Object obj, int i6) {
        this.kind = i6;
        this.mapView = mapView;
        this.target = obj;
    }

    @Override // org.osmdroid.events.MapListener
    public final boolean onScroll(ScrollEvent scrollEvent) {
        switch (this.kind) {
            case 0:
                // A new GeoPoint is built from the centre's coordinates, so the state receives a
                // GeoPoint rather than the IGeoPoint that getMapCenter returns.
                GeoPoint geoPoint = new GeoPoint(this.mapView.getMapCenter().getLatitude(), this.mapView.getMapCenter().getLongitude());
                ((f0_2) this.target).setValue(geoPoint);
                break;
            case 1:
                GeoPoint geoPoint2 = new GeoPoint(this.mapView.getMapCenter().getLatitude(), this.mapView.getMapCenter().getLongitude());
                ((f0_2) this.target).setValue(geoPoint2);
                break;
            default:
                MapView mapView = this.mapView;
                // The callback gets the zoom boxed as Double first and the centre second.
                IGeoPoint mapCenter = mapView.getMapCenter();
                ((Function2) this.target).invoke(Double.valueOf(mapView.getZoomLevelDouble()), new GeoPoint(mapCenter.getLatitude(), mapCenter.getLongitude()));
                break;
        }
        return false;
    }

    @Override // org.osmdroid.events.MapListener
    public final boolean onZoom(ZoomEvent zoomEvent) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                MapView mapView = this.mapView;
                IGeoPoint mapCenter = mapView.getMapCenter();
                ((Function2) this.target).invoke(Double.valueOf(mapView.getZoomLevelDouble()), new GeoPoint(mapCenter.getLatitude(), mapCenter.getLongitude()));
                return false;
        }
    }
}
