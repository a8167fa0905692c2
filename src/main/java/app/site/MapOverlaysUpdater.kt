/*
 * Rebuilds the overlays of the site synthesis map from the given lists and the current Compose
 * state values. Each update first removes the "synth_"-prefixed overlays and every
 * MapEventsOverlay. It then adds, in order: buffer polygons, the study area (inserted at the
 * bottom), habitat polygons, a tap receiver (also at the bottom), observation markers for the
 * selected groups and prototype badges. All tap handlers close open info windows before showing
 * their own. The pass ends with a redraw and a posted zoom to the bounding box of the latitude and
 * longitude lists.
 */
package app.site

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.State
import app.draft.GeoUtils
import app.photos.MarkerInfoWindow
import com.jalvedex.app.data.local.entity.SiteBuffer
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.Polygon

private class MapOverlaysUpdater(
    private val areaPoints: List<Pair<Number, Number>>,
    private val observations: List<ObsMapPoint>,
    private val buffers: List<SiteBuffer>,
    private val habitats: List<HabitatMapPolygon>,
    private val prototypes: List<PointProtoMapPoint>,
    private val latitudes: ArrayList<Double>,
    private val longitudes: ArrayList<Double>,
    private val mapState: State<MapView?>,
    private val selectedIds: State<Set<String>>,
    private val showHabitats: State<Boolean>,
    private val colorMode: State<String?>
) {
    fun update() {
        val colorsList = SiteScreens.speciesColors
        // Without a map view, the method returns at once: nothing is removed, drawn or zoomed.
        val map = mapState.value ?: return
        val selectedGroups = selectedIds.value
        // When habitats are hidden, the list is empty, so no habitat polygons are drawn and the
        // label list is built from nothing.
        val habitatList = if (showHabitats.value) habitats else emptyList()
        val mode = colorMode.value

        // Drop the overlays drawn by the previous pass
        map.overlays.removeAll { (it is OverlayWithIW && it.id?.startsWith("synth_") == true) || it is MapEventsOverlay }

        // A buffer is skipped when it has no geometry or when its WKT parses to fewer than three
        // points.
        for (buffer in buffers) {
            val value = buffer.geometrie
            if (value != null) {
                val points = GeoUtils.parseWkt(value)?.points
                if (points != null && points.size >= 3) {
                    map.overlays.add(Polygon(map).apply {
                        id = "synth_buffer_${buffer.id}"
                        setPoints(points)
                        fillPaint.setColor(buffer.couleurArgb.toInt())
                        // sortOrder is clamped to the last outline colour. For example, with three
                        // colours, a sortOrder of 5 uses index 2.
                        outlinePaint.setColor(
                            SiteBuffer.OUTLINE_COLORS[buffer.sortOrder.coerceAtMost(SiteBuffer.OUTLINE_COLORS.size - 1)].toLong().toInt()
                        )
                        outlinePaint.setStrokeWidth(2f)
                        outlinePaint.setAntiAlias(true)
                        // Dashes are 12 px drawn, followed by an 8 px gap.
                        outlinePaint.setPathEffect(DashPathEffect(floatArrayOf(12f, 8f), 0f))
                        // Returning false leaves the tap unconsumed, so it can reach the overlays
                        // below.
                        setOnClickListener { _, _, _ -> false }
                    })
                }
            }
        }

        // The study area needs at least three vertices. Inserting it at index 0 puts it under the
        // buffers already added, because osmdroid draws overlays in list order.
        if (areaPoints.size >= 3) {
            map.overlays.add(0, Polygon(map).apply {
                id = "synth_aire"
                setPoints(areaPoints.map { point -> GeoPoint(point.first.toDouble(), point.second.toDouble()) })
                fillPaint.setColor(Color.argb(55, 33, 150, 243))
                outlinePaint.setColor(Color.argb(230, 33, 150, 243))
                outlinePaint.setStrokeWidth(3f)
                setOnClickListener { _, _, _ -> false }
            })
        }

        // Null habitat labels get the same fallback text that the colour lookup below uses, so
        // unlabelled polygons still find their entry.
        val groupNames = N4.q_2.g1(
            N4.q_2.C0(
                habitatList.map { habitat -> habitat.lbHabitat ?: "Habitat indéterminé" }
            )
        )

        for (polygon in habitatList) {
            val points = polygon.points.map { point -> GeoPoint(point.first.toDouble(), point.second.toDouble()) }
            if (points.size >= 3) {
                map.overlays.add(Polygon(map).apply {
                    id = "synth_hab_${polygon.id}"
                    setPoints(points)
                    // In "enjeu" mode, the colour follows the stake level. A null or unknown level
                    // falls back to translucent grey.
                    val colorPair = if (mode == "enjeu") {
                        when (polygon.enjeu) {
                            "faible" -> Pair(Color.argb(110, 76, 175, 80), Color.argb(220, 76, 175, 80))
                            "moyen" -> Pair(Color.argb(110, 255, 193, 7), Color.argb(220, 255, 193, 7))
                            "fort" -> Pair(Color.argb(110, 255, 152, 0), Color.argb(220, 255, 152, 0))
                            "tres_fort" -> Pair(Color.argb(110, 244, 67, 54), Color.argb(220, 244, 67, 54))
                            else -> Pair(Color.argb(80, 158, 158, 158), Color.argb(200, 158, 158, 158))
                        }
                    } else {
                        // A label missing from groupNames maps to index 0. The index wraps around
                        // the palette; for example, index 7 with 5 colours gives colour 2. Each
                        // palette entry is a fill and outline pair.
                        val index = groupNames.indexOf(polygon.lbHabitat ?: "Habitat indéterminé").coerceAtLeast(0)
                        val palette = SiteScreens.habitatPalette
                        palette[index % palette.size]
                    }
                    fillPaint.setColor(colorPair.first.toInt())
                    outlinePaint.setColor(colorPair.second.toInt())
                    outlinePaint.setStrokeWidth(2f)
                    outlinePaint.setAntiAlias(true)
                    // The info text joins only the parts that are present. For example, code E1,
                    // label Pelouse and enjeu moyen give "[E1] Pelouse · moyen", followed by the
                    // formatted area when it is known.
                    infoWindow = MarkerInfoWindow(
                        map,
                        buildString {
                            polygon.lbCode?.let { append("[$it] ") }
                            append(polygon.lbHabitat ?: "Habitat")
                            polygon.enjeu?.let { append(" · $it") }
                            polygon.surfaceM2?.let { append(" · ${GeoUtils.formatArea(it)}") }
                        },
                        colorPair.second.toInt()
                    )
                    // Closes every polygon's info window, opens this one's and consumes the tap.
                    setOnClickListener { clicked, _, tapPoint ->
                        map.overlays.filterIsInstance<Polygon>().forEach { it.closeInfoWindow() }
                        // The info window opens at the tap point rather than at a fixed vertex of
                        // the polygon.
                        clicked.setInfoWindowLocation(tapPoint)
                        clicked.showInfoWindow()
                        true
                    }
                })
            }
        }

        // Inserted at index 0, this receiver sits beneath every other overlay. osmdroid hands taps
        // to the topmost overlay first, so it only sees taps that polygons and markers leave
        // unconsumed.
        map.overlays.add(0, MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(it: GeoPoint?): Boolean {
                map.overlays.filterIsInstance<Polygon>().forEach { polygon -> polygon.closeInfoWindow() }
                map.overlays.filterIsInstance<Marker>().forEach { marker -> marker.closeInfoWindow() }
                // After closing every info window, it returns false so the tap continues to other
                // handlers.
                return false
            }
            override fun longPressHelper(it: GeoPoint?): Boolean = false
        }))

        // Only observations whose group is in the selected set get markers. The id is built from
        // the coordinates, so two observations at the same point share an id.
        for (point in observations.asSequence().filter { it.groupe in selectedGroups }) {
            map.overlays.add(Marker(map).apply {
                id = "synth_obs_${point.lat}_${point.lon}"
                position = GeoPoint(point.lat, point.lon)
                setAnchor(0.5f, 0.5f)
                // The title falls back to the group name, or to an empty title when both are
                // missing.
                val title = point.espece.ifEmpty { point.groupe.orEmpty() }
                val tint = SiteScreens.groupTint(point.groupe)
                infoWindow = MarkerInfoWindow(map, title, tint)
                setOnMarkerClickListener { clicked, _ ->
                    map.overlays.filterIsInstance<Marker>().forEach { marker -> marker.closeInfoWindow() }
                    map.overlays.filterIsInstance<Polygon>().forEach { polygon -> polygon.closeInfoWindow() }
                    clicked.showInfoWindow()
                    true
                }
                // Threatened species get a 52 px bitmap (36 + 8 × 2) to make room for a red halo;
                // all others get 36 px.
                val diameter = 36 + (if (point.isMenacee) 8 else 0) * 2
                icon = BitmapDrawable(
                    map.context.resources,
                    Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888).also { bitmap ->
                        val canvas = Canvas(bitmap)
                        val paint = Paint(1)
                        if (point.isMenacee) {
                            paint.setColor(Color.argb(100, 244, 67, 54))
                            // The halo fills the whole bitmap, with radius 26 on a 52 px icon.
                            canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint)
                        }
                        paint.setColor(-1)
                        // A white disc of radius 18 under a tinted disc of radius 15 leaves a 3 px
                        // white ring.
                        canvas.drawCircle(diameter / 2f, diameter / 2f, 18f, paint)
                        paint.setColor(SiteScreens.groupTint(point.groupe))
                        canvas.drawCircle(diameter / 2f, diameter / 2f, 15f, paint)
                        // Shifting the baseline by half of ascent plus descent (ascent is
                        // negative) centres the emoji vertically on the disc.
                        canvas.drawText(
                            SiteScreens.taxonEmoji(point.groupe),
                            diameter / 2f,
                            diameter / 2f - (Paint(1).apply { textSize = 16f; textAlign = Paint.Align.CENTER }.fontMetrics.let { it.ascent + it.descent } / 2),
                            Paint(1).apply { textSize = 16f; textAlign = Paint.Align.CENTER }
                        )
                    })
            })
        }

        // Prototype badges are added last, so they draw above the observations. They are not
        // filtered by the selected groups.
        for (prototype in prototypes) {
            map.overlays.add(Marker(map).apply {
                id = "synth_proto_${prototype.code}"
                position = GeoPoint(prototype.lat, prototype.lon)
                setAnchor(0.5f, 0.5f)
                val tint = Color.rgb(103, 58, 183)
                infoWindow = MarkerInfoWindow(map, prototype.code, tint)
                setOnMarkerClickListener { clicked, _ ->
                    map.overlays.filterIsInstance<Marker>().forEach { marker -> marker.closeInfoWindow() }
                    map.overlays.filterIsInstance<Polygon>().forEach { polygon -> polygon.closeInfoWindow() }
                    clicked.showInfoWindow()
                    true
                }
                icon = BitmapDrawable(
                    map.context.resources,
                    Bitmap.createBitmap(56, 28, Bitmap.Config.ARGB_8888).also { bitmap ->
                        val canvas = Canvas(bitmap)
                        val paint = Paint(1).apply { color = Color.rgb(103, 58, 183) }
                        // Draws a filled 56 × 28 badge, then a white 2 px border inset by 1 px so
                        // the stroke stays inside the bitmap.
                        canvas.drawRoundRect(0f, 0f, 56f, 28f, 6f, 6f, paint)
                        paint.style = Paint.Style.STROKE
                        paint.setColor(-1)
                        paint.setStrokeWidth(2f)
                        canvas.drawRoundRect(1f, 1f, 55f, 27f, 5f, 5f, paint)
                        paint.style = Paint.Style.FILL
                        paint.setColor(-1)
                        paint.setTextSize(11f)
                        paint.setTextAlign(Paint.Align.CENTER)
                        paint.setTypeface(Typeface.DEFAULT_BOLD)
                        val metrics = paint.fontMetrics
                        // The code is centred on the badge centre (28, 14), using the same ascent
                        // and descent baseline correction.
                        canvas.drawText(
                            prototype.code,
                            28f,
                            14f - ((metrics.ascent + metrics.descent) / 2),
                            paint
                        )
                    })
            })
        }

        // Redraws the map with the new overlays before any zoom change.
        map.invalidate()
        // The box is fitted only when there are at least two latitudes. longitudes goes through
        // the same min and max, so it must not be empty.
        if (latitudes.size >= 2) {
            val north = latitudes.max()
            val east = longitudes.max()
            val south = latitudes.min()
            val west = longitudes.min()
            val box = BoundingBox(north, east, south, west)
            // Posting defers the fit to the view's message queue, so it runs after the current
            // pass.
            map.post(BoundingBoxRunnable(map, box, 1))
        }
    }
}
