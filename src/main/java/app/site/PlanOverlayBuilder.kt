/*
 * Redraws the site plan on the osmdroid map. Each call first removes the overlays it drew last
 * time, then redraws the site outline from its WKT geometry. It then adds a marker for every item
 * of each enabled category, plus a line for each transect section that has both ends. Every drawn
 * point is collected so that, on the first call that allows it, the viewport can be fitted around
 * all of them. The map must already be in mapViewState, which SiteMapFactory sets, and
 * fitDoneState ensures the fit happens only once until someone resets it.
 */
package app.site

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.draft.GeoUtils
import app.exception.TaskRunnable
import app.keys.addMarker
import app.keys.createGeoPoint
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import com.jalvedex.app.data.local.entity.StationAmphibien
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.Polygon

class PlanOverlayBuilder(
    private val mapViewState: MutableState<MapView?>,
    private val fitDoneState: MutableState<Boolean>,
    private val fitMode: Int,
    private val siteState: MutableState<Site?>,
    private val protocolesEnabled: MutableState<Boolean>,
    private val protocolesState: MutableState<List<PointProtocole>>,
    private val reptilesEnabled: MutableState<Boolean>,
    private val reptilesState: MutableState<List<PlaqueReptile>>,
    private val amphibiensEnabled: MutableState<Boolean>,
    private val amphibiensState: MutableState<List<StationAmphibien>>,
    private val transectsEnabled: MutableState<Boolean>,
    private val transectsState: MutableState<List<SectionBranedor>>,
    private val passagesEnabled: MutableState<Boolean>,
    private val passagesState: MutableState<List<SiteComptagePassage>>,
    private val photosEnabled: MutableState<Boolean>,
    private val photosState: MutableState<List<StationZenvizaPhoto>>,
    private val protocoleColor: Color,
    private val reptileColor: Color,
    private val amphibienColor: Color,
    private val branedorColor: Color,
    private val passageColor: Color,
    private val photoColor: Color,
    private val context: Context
) {
    fun buildOverlays() {
        // Does nothing until the map view has been created.
        val mv = mapViewState.value ?: return
        // The fit is skipped when fitMode is zero or negative, and after it has been done once.
        val shouldFit = !fitDoneState.value && fitMode > 0

        val site = siteState.value
        // A disabled category becomes an empty list, so its old markers are removed below and not
        // drawn again.
        val protocoles = if (protocolesEnabled.value) protocolesState.value else emptyList<PointProtocole>()
        val reptiles = if (reptilesEnabled.value) reptilesState.value else emptyList<PlaqueReptile>()
        val amphibiens = if (amphibiensEnabled.value) amphibiensState.value else emptyList<StationAmphibien>()
        val transects = if (transectsEnabled.value) transectsState.value else emptyList<SectionBranedor>()
        val passages = if (passagesEnabled.value) passagesState.value else emptyList<SiteComptagePassage>()
        val photos = if (photosEnabled.value) photosState.value else emptyList<StationZenvizaPhoto>()

        // Compose colours are converted to Android ARGB ints for the paints and markers.
        val protocoleWebColor = protocoleColor.toArgb()
        val reptileWebColor = reptileColor.toArgb()
        val amphibienWebColor = amphibienColor.toArgb()
        val branedorWebColor = branedorColor.toArgb()
        val passageWebColor = passageColor.toArgb()
        val photoWebColor = photoColor.toArgb()

        // Only overlays with the id "site_outline" or an id starting with "infra_" are removed,
        // and every id used below follows that pattern, so repeated calls don't stack duplicates
        // while other map overlays are kept.
        mv.overlays.removeAll { overlay ->
            overlay is OverlayWithIW && (overlay.id == "site_outline" || overlay.id?.startsWith("infra_") == true)
        }

        val allPoints = mutableListOf<GeoPoint>()

        site?.geometrie?.let { wkt ->
            val normalized = wkt.replace(Regex("(?<![\\d.])(\\d+),(\\d+)(?![\\d.])"), "\$1.\$2")
            GeoUtils.parseWkt(normalized)?.let { poly ->
                val pts = poly.points
                if (!pts.isNullOrEmpty()) {
                    val outline = Polygon(mv).apply {
                        id = "site_outline"
                        outlinePaint.apply { color = 0xFF666666.toInt(); strokeWidth = 3f }
                        fillPaint.color = 0x15000000
                        points = pts
                        // Inserting at index 0 places the outline beneath the markers added
                        // afterwards.
                        mv.overlays.add(0, this)
                    }
                    // The outline's vertices also count for the fit, so the whole site stays in
                    // view and not only its markers.
                    allPoints.addAll(outline.actualPoints)
                }
            }
        }

        protocoles.forEach { pp ->
            createGeoPoint(pp.geometrie, null, null)?.let { pt ->
                addMarker(mv, context, "infra_pp_${pp.id}", pt, "\uD83C\uDF99\uFE0F",
                    protocoleWebColor, pp.code, pp.description ?: ""); allPoints.add(pt)
            }
        }

        reptiles.forEach { plaque ->
            createGeoPoint(null, plaque.latitude, plaque.longitude)?.let { pt ->
                addMarker(mv, context, "infra_pl_${plaque.id}", pt, "\u2B1B",
                    reptileWebColor, plaque.idPhysique, plaque.habitatContexte ?: ""); allPoints.add(pt)
            }
        }

        amphibiens.forEach { station ->
            createGeoPoint(station.geometrie, station.latitude, station.longitude)?.let { pt ->
                addMarker(mv, context, "infra_ma_${station.id}", pt, "\uD83D\uDC38",
                    amphibienWebColor, station.nom, station.typeMilieu ?: ""); allPoints.add(pt)
            }
        }

        transects.forEach { sec ->
            val pDebut = if (sec.latitudeDebut != null && sec.longitudeDebut != null) {
                GeoPoint(sec.latitudeDebut.toDouble(), sec.longitudeDebut.toDouble())
            } else null
            val pFin = if (sec.latitudeFin != null && sec.longitudeFin != null) {
                GeoPoint(sec.latitudeFin.toDouble(), sec.longitudeFin.toDouble())
            } else null

            pDebut?.let { pt ->
                addMarker(mv, context, "infra_sd_${sec.id}", pt, "\u27BF",
                    branedorWebColor, "Section ${sec.numero} \u2014 d\u00e9but", sec.habitatDescription ?: ""); allPoints.add(pt)
            }
            pFin?.let { pt ->
                addMarker(mv, context, "infra_sf_${sec.id}", pt, "\uD83C\uDFC1",
                    branedorWebColor, "Section ${sec.numero} \u2014 fin", ""); allPoints.add(pt)
            }
            if (pDebut != null && pFin != null) {
                Polygon(mv).apply {
                    id = "infra_ln_${sec.id}"
                    outlinePaint.apply { color = branedorWebColor; strokeWidth = 4f }
                    fillPaint.color = 0x00000000
                    // Going from the start to the end and back to the start gives a closed shape
                    // that draws as a plain segment, and the fully transparent fill adds nothing
                    // to it.
                    points = listOf(pDebut, pFin, pDebut)
                    mv.overlays.add(this)
                }
            }
        }

        passages.forEach {
            createGeoPoint(null, it.latitude, it.longitude)?.let { pt ->
                addMarker(mv, context, "infra_cp_${it.id}", pt, "\uD83E\uDD85",
                    passageWebColor, it.nom, it.contexte); allPoints.add(pt)
            }
        }

        photos.forEach { pg ->
            createGeoPoint(null, pg.latitude, pg.longitude)?.let { pt ->
                addMarker(mv, context, "infra_pg_${pg.id}", pt, "\uD83D\uDCF8",
                    photoWebColor, pg.codeStation, pg.habitatDominant ?: ""); allPoints.add(pt)
            }
        }

        // Zoom
        if (shouldFit) {
            // The box needs at least two points to have an extent. Each side gets 0.002 degrees of
            // padding, so latitudes 46.500 and 46.510 give a south edge of 46.498 and a north edge
            // of 46.512.
            if (allPoints.size > 1) {
                try {
                    val pad = 0.002 // ~200 m

                    val bb = BoundingBox(
                        allPoints.maxOf { it.latitude } + pad,
                        allPoints.maxOf { it.longitude } + pad,
                        allPoints.minOf { it.latitude } - pad,
                        allPoints.minOf { it.longitude } - pad
                    )
                    // Posting delays the zoom until the view handles its message queue, instead of
                    // running it during this call.
                    mv.post(BoundingBoxRunnable(mv, bb, 0))
                } catch (e: Exception) { Log.w("PlanEchant", "BoundingBox error: ${e.message}") }
            } else if (allPoints.size == 1) {
                // A single point has no extent, so it is handed to TaskRunnable instead of a
                // bounding box.
                mv.post(TaskRunnable(mv, 10, allPoints))
            }
        }

        mv.invalidate()
        // The flag is set even when there were no points or the bounding box failed, so no later
        // call tries the fit again.
        if (shouldFit) fitDoneState.value = true
    }
}
