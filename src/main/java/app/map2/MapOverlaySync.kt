/*
 * Rebuilds the contextual overlays of an osmdroid map from state holders, then schedules a camera
 * move. It removes every Polygon and Marker overlay, including any added elsewhere, so calling it
 * again replaces rather than duplicates them. It then re-adds the site area at the bottom,
 * measures as polygons or markers, and protocol points as tinted markers. After a redraw it posts
 * one camera action: the active protocol point first, otherwise the area's bounds, otherwise the
 * area's centroid.
 */
package app.map2

import M.f0_2
import app.site.ZoomToBoundsAction
import app.draft.GeoUtils
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.Log

import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Site

import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * Synchronise les overlays contextuels sur la carte :
 * - Bleu : polygone de l'aire active
 * - Vert : polygones/marqueurs des mesures compensatoires existantes
 * - Orange : marqueurs des points de protocole (rouge pour le point actif)
 * et centre la carte sur le point actif ou l'aire active.
 */
fun MapOverlaySync(
    mapViewState: f0_2<MapView?>,
    siteState: f0_2<Site?>,
    measuresState: f0_2<List<MesureCompensatoire>>,
    protocolsState: f0_2<List<PointProtocole>>,
    activeProtocolIdState: f0_2<String?>,
) {
    // Without a map nothing is removed, drawn or recentred; every other state is read once here
    // for the drawing steps.
    val map = mapViewState.value ?: return
    val site = siteState.value
    val measures = measuresState.value
    val protocols = protocolsState.value
    val activeProtocolId = activeProtocolIdState.value

    // 1) Nettoyer les anciens overlays contextuels (polygons aire, marqueurs mesures/points)
    map.overlays.removeAll { it is Polygon || it is Marker }

    // 2) Afficher le polygone de l'aire active
    site?.geometrie?.let { wkt ->
        val aireGeoPoints = GeoUtils.parsePolygonWkt(wkt)
        // An empty vertex list means the WKT is not a usable polygon, so the code tries to read it
        // as a point; if both fail, no area is drawn.
        if (aireGeoPoints.isNotEmpty()) {
            val aire = Polygon(map).apply {
                this.id = "ctx_aire"
                this.points = aireGeoPoints
                this.fillPaint.color = Color.argb(40, 33, 150, 243)   // bleu transparent
                this.outlinePaint.color = Color.argb(180, 33, 150, 243)
                this.outlinePaint.strokeWidth = 3f
                this.title = site.nom
            }
            // Index 0 puts the area fill under every other overlay, including markers.
            map.overlays.add(0, aire)  // en dessous des autres overlays
        } else {
            // Repli : POINT -> cercle bleu transparent de 250 m
            val aireCentroid = GeoUtils.wktToPoint(wkt)
            if (aireCentroid != null) {
                val radiusM = 250.0
                // Builds a ring of points at 250 metres around the centroid, so a point-only area
                // still shows a zone.
                val circle = Polygon.pointsAsCircle(aireCentroid, radiusM)
                val aire = Polygon(map).apply {
                    this.id = "ctx_aire"
                    this.points = circle
                    this.fillPaint.color = Color.argb(25, 33, 150, 243)
                    this.outlinePaint.color = Color.argb(120, 33, 150, 243)
                    this.outlinePaint.strokeWidth = 2f
                    this.outlinePaint.pathEffect = android.graphics.DashPathEffect(floatArrayOf(10f, 10f), 0f)
                    this.title = site.nom
                }
                map.overlays.add(0, aire)

                // Marqueur central pour la localiser
                val centerMarker = Marker(map).apply {
                    this.id = "ctx_aire_marker"
                    this.position = aireCentroid
                    this.setAnchor(0.5f, 0.5f)
                    this.title = site.nom
                    this.icon = map.context.getDrawable(android.R.drawable.ic_menu_mylocation)
                    this.alpha = 0.6f
                }
                map.overlays.add(centerMarker)
            }
        }
    }

    // 3) Mesures compensatoires existantes (vert)
    measures.forEach { mesure ->
        val geotWkt = mesure.geometrie ?: return@forEach
        val mesureGeoPoints = GeoUtils.parsePolygonWkt(geotWkt)
        if (mesureGeoPoints.isNotEmpty()) {
            // Polygon
            val poly = Polygon(map).apply {
                this.id = "ctx_mesure_${mesure.id}"
                this.points = mesureGeoPoints
                this.fillPaint.color = Color.argb(30, 76, 175, 80)  // vert tres transparent
                this.outlinePaint.color = Color.argb(160, 76, 175, 80)
                this.outlinePaint.strokeWidth = 2f
                this.title = mesure.type ?: mesure.id
            }
            // Index 1 places each measure polygon just above an area at index 0, and below markers
            // appended later. Each new polygon lands at 1, so it sits under earlier ones. On an
            // empty list minOf gives 0, because inserting at 1 would throw.
            map.overlays.add(minOf(1, map.overlays.size), poly)
        } else {
            // Marqueur point
            val pt = GeoUtils.wktToPoint(geotWkt) ?: return@forEach
            val marker = Marker(map).apply {
                this.id = "ctx_mesure_${mesure.id}"
                this.position = pt
                this.setAnchor(0.5f, 0.5f)
                this.title = mesure.type ?: "Mesure"
                this.icon = map.context.getDrawable(android.R.drawable.presence_online)
            }
            map.overlays.add(marker)
        }
    }

    // 4) Marqueurs points de protocole (orange ; rouge si actif)
    protocols.forEach { protocole ->
        val geotWkt = protocole.geometrie ?: return@forEach
        val pt = GeoUtils.wktToPoint(geotWkt) ?: return@forEach
        val isActive = protocole.id == activeProtocolId
        // The active point gets red and full opacity, and the others get orange at 0.8 alpha.
        val color = if (isActive) Color.rgb(244, 67, 54) else Color.rgb(255, 152, 0)
        val marker = Marker(map).apply {
            this.id = "ctx_point_${protocole.id}"
            this.position = pt
            this.setAnchor(0.5f, 1f)
            // Gives "code — description", or just the code when the description is null.
            this.title = "${protocole.code}${protocole.description?.let { " \u2014 $it" } ?: ""}"
            this.snippet = null
            // mutate() gives this marker its own drawable state, so the tint does not spread to
            // other uses of the same system icon.
            this.icon = map.context.resources.getDrawable(android.R.drawable.ic_menu_myplaces, map.context.theme)?.mutate()?.also { d ->
                d.setTint(color)
            }
            this.alpha = if (isActive) 1f else 0.8f
        }
        map.overlays.add(marker)
    }

    // Forces a redraw so the removed and added overlays show at once.
    map.invalidate()

    // 5) Auto-centrage sur le pin de protocole actif ;
    //    repli sur l'aire active.
    val activePoint = activeProtocolIdState.value?.let { activeId ->
        protocolsState.value.firstOrNull { it.id == activeId }
    }
    // This is null when there is no active id, no matching point, no geometry, or an unparsable
    // WKT. In that case the code falls back to the area.
    val activeGeoPoint = activePoint?.geometrie?.let { GeoUtils.wktToPoint(it) }

    if (activeGeoPoint != null) {
        // Posting queues the camera move on the view's message queue instead of moving the camera
        // during this call.
        map.post(MapCameraRunnable(map, activeGeoPoint, 0))
        Log.d("MapPicker", "Auto-centrage sur point protocole actif: ${activePoint?.code}")
    } else {
        val aireWkt = siteState.value?.geometrie
        if (aireWkt != null) {
            val aireGeoPoints = GeoUtils.parsePolygonWkt(aireWkt)
            if (aireGeoPoints.isNotEmpty()) {
                // The box spans the min and max latitude and longitude of the area's vertices, so
                // zooming to it frames the whole polygon.
                val bbox = BoundingBox.fromGeoPoints(ArrayList(aireGeoPoints))
                map.post(ZoomToBoundsAction(map, bbox, 4))
                Log.d("MapPicker", "Auto-centrage sur aire polygone: ${siteState.value?.nom}")
            } else {
                // This fallback for a point-only area mirrors the 250 m circle drawn above,
                // centring on the same point.
                val aireCentroid = GeoUtils.wktToPoint(aireWkt)
                if (aireCentroid != null) {
                    map.post(MapCameraRunnable(map, aireCentroid, 1))
                    siteState.value?.nom
                }
            }
        }
    }
}
