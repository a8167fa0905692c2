package app.species.ui2

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Puts the "Ma position" marker at [position] on [mapView], moving [marker] when there is one.
 * Null (nothing changed) without a map or a position.
 */
fun updateLocationMarker(mapView: MapView?, position: GeoPoint?, marker: Marker?): Marker? {
    if (mapView == null || position == null) return null
    val m = marker ?: Marker(mapView).apply {
        title = "Ma position"
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
    }
    m.position = position
    if (!mapView.overlays.contains(m)) mapView.overlays.add(m)
    mapView.invalidate()
    return m
}
