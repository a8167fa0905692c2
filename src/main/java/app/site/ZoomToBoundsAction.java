/*
 * Runnable that zooms an osmdroid MapView to fit a BoundingBox with animation; zoomMode chooses
 * the border size in pixels.
 */
package app.site;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

public final class ZoomToBoundsAction implements Runnable {
    public final BoundingBox boundingBox;
    public final MapView mapView;
    public final int zoomMode;

    public ZoomToBoundsAction(MapView mapView, BoundingBox boundingBox, int zoomMode) {
        this.zoomMode = zoomMode;
        this.mapView = mapView;
        this.boundingBox = boundingBox;
    }

    @Override
    public final void run() {
        // Each mode zooms to the box with its own border padding
        switch (this.zoomMode) {
            // Border sizes are 60 for mode 0, 80 for modes 1 and 3, and 120 for mode 2 and any
            // other value, including negatives.
            case 0:
                this.mapView.zoomToBoundingBox(this.boundingBox, true, 60);
                return;
            case 1:
                this.mapView.zoomToBoundingBox(this.boundingBox, true, 80);
                return;
            case 2:
                this.mapView.zoomToBoundingBox(this.boundingBox, true, 120);
                return;
            case 3:
                this.mapView.zoomToBoundingBox(this.boundingBox, true, 80);
                return;
            default:
                this.mapView.zoomToBoundingBox(this.boundingBox, true, 120);
                return;
        }
    }
}
