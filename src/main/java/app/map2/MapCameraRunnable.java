/*
 * Runnable that moves an osmdroid map's camera to a stored point, choosing between an animated and
 * an instant move by its kind field.
 */
package app.map2;

import org.osmdroid.api.IMapController;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapCameraRunnable implements Runnable {
    public final int kind;
    public final MapView mapView;
    public final GeoPoint point;

    public MapCameraRunnable(MapView mapView, GeoPoint geoPoint, int i6) {
        this.kind = i6;
        this.mapView = mapView;
        this.point = geoPoint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 animates to the point, ending at zoom 17, over 300 milliseconds.
                IMapController controller = this.mapView.getController();
                controller.animateTo(this.point, Double.valueOf(17.0d), Long.valueOf(300L));
                return;
            default:
                // Any other kind, e.g. 1, jumps without animation: it centres first, then sets
                // zoom 16.
                MapView mapView = this.mapView;
                GeoPoint geoPoint = this.point;
                mapView.getController().setCenter(geoPoint);
                mapView.getController().setZoom(16.0d);
                return;
        }
    }
}
