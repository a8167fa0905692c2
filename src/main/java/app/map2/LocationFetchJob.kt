package app.map2

import M.f0_2
import app.draft.LocationHelper
import app.species.ui2.updateLocationMarker

import android.content.Context

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Tente d'obtenir une localisation pour centrer la carte au demarrage.
 *
 * 1. Demande d'abord une position recente.
 * 2. Si aucune position n'est encore connue, demande une position actuelle.
 *
 * Chaque position obtenue met a jour le marqueur de position sur la carte.
 */
suspend fun LocationFetchJob(
    context: Context,
    followLocationState: f0_2<Boolean>,
    centerState: f0_2<GeoPoint?>,
    zoomState: f0_2<Float?>,
    mapViewState: f0_2<MapView?>,
    locationMarkerState: f0_2<Marker?>
) {
    // Nothing is fetched when location following is off.
    if (!followLocationState.value) return

    // 1) Position recente
    val lastFix = LocationHelper.requestLastLocation(context, 300000L)
    if (lastFix != null) {
        centerState.value = lastFix.toGeoPoint()
        zoomState.value = lastFix.accuracy
        val marker = updateLocationMarker(mapViewState.value, centerState.value, locationMarkerState.value)
        // A null result keeps the existing marker.
        if (marker != null) locationMarkerState.value = marker
    }

    // 2) Si on a déjà une position, on peut s'arrêter
    if (centerState.value != null) return

    // 3) Sinon, tenter un fix actuel
    val freshFix = LocationHelper.currentLocation(context)
    if (freshFix != null) {
        centerState.value = freshFix.toGeoPoint()
        zoomState.value = freshFix.accuracy
        val marker = updateLocationMarker(mapViewState.value, centerState.value, locationMarkerState.value)
        if (marker != null) locationMarkerState.value = marker
    }
}
