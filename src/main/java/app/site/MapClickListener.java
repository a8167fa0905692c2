/*
 * One listener type serves both osmdroid marker clicks and polygon clicks on a single MapView.
 * That map is held in a field rather than taken from the callback argument. Both callbacks return
 * true, reporting the click as handled so osmdroid does not apply its own click handling.
 */
package app.site;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

// Toggles the info window of the clicked overlay, closing any other open one first.
public final class MapClickListener implements Polygon.OnClickListener, Marker.OnMarkerClickListener {
    public final int index;
    public final MapView mapView;

    public MapClickListener(int i, MapView mapView) {
        this.index = i;
        this.mapView = mapView;
    }

    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        // The index only chooses between two identical branches, so markers behave the same
        // whatever index was given.
        switch (this.index) {
            case 1:
                if (marker.isInfoWindowShown()) {
                    marker.closeInfoWindow();
                } else {
                    // Uses the constructor's map, not the callback's mapView argument. Closing
                    // first means the newly shown window is the only one open on that map right
                    // after the click.
                    InfoWindow.closeAllInfoWindowsOn(this.mapView);
                    marker.showInfoWindow();
                }
                return true;
            default:
                if (marker.isInfoWindowShown()) {
                    marker.closeInfoWindow();
                } else {
                    InfoWindow.closeAllInfoWindowsOn(this.mapView);
                    marker.showInfoWindow();
                }
                return true;
        }
    }

    @Override
    public final boolean onClick(Polygon polygon, MapView mapView, GeoPoint geoPoint) {
        // Polygon clicks ignore the index and the tapped GeoPoint. They test isInfoWindowOpen,
        // where markers test isInfoWindowShown.
        if (polygon.isInfoWindowOpen()) {
            polygon.closeInfoWindow();
        } else {
            InfoWindow.closeAllInfoWindowsOn(this.mapView);
            polygon.showInfoWindow();
        }
        return true;
    }
}
