package app.site

import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView

/** Zooms the map to a box once the view is laid out (PlanOverlayBuilder posts it); [border] is its margin in pixels. */
class BoundingBoxRunnable(private val mapView: MapView, private val box: BoundingBox, private val border: Int) : Runnable {
    override fun run() {
        mapView.zoomToBoundingBox(box, false, border)
    }
}
