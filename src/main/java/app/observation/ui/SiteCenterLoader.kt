package app.observation.ui

import app.data.DatabaseHolder
import app.draft.GeoUtils

public suspend fun siteCenterLoader(holder: DatabaseHolder, siteId: String, callback: (lat: Double, lon: Double) -> Unit) {
    // Chercher le site et parser son polygone WKT
    val site = holder.database.sitesDao().getById(siteId)
    val geometry = site?.geometrie
    if (geometry != null) {
        val points = GeoUtils.parsePolygonWkt(geometry)
        if (points.isNotEmpty()) {
            // Arithmetic mean of the parsed vertices, not the polygon's area centroid.
            val lat = points.map { it.latitude }.average()
            val lon = points.map { it.longitude }.average()
            callback(lat, lon)
            // Return so the callback runs once; the fallback only fires without usable points.
            return
        }
    }
    // Position par défaut si pas de géométrie exploitable
    callback(44.32, 2.95)
}
