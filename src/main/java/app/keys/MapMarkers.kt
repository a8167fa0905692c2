package app.keys

import android.content.Context
import app.draft.GeoUtils
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/** A point of the map from a WKT point, else from latitude/longitude; null when neither gives one. */
fun createGeoPoint(wkt: String?, latitude: Double?, longitude: Double?): GeoPoint? =
    wkt?.let { GeoUtils.wktToPoint(it) }
        ?: if (latitude != null && longitude != null) GeoPoint(latitude, longitude) else null

/** Adds a marker with [id], drawn as its emoji in [color], with a title and a snippet for its bubble. */
fun addMarker(mapView: MapView, context: Context, id: String, point: GeoPoint, emoji: String, color: Int, title: String?, snippet: String?) {
    val marker = Marker(mapView)
    marker.id = id
    marker.position = point
    marker.title = title
    marker.snippet = snippet
    marker.textLabelForegroundColor = color
    marker.textLabelBackgroundColor = 0x00000000
    marker.setTextIcon(emoji)
    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
    mapView.overlays.add(marker)
}
