/*
 * Saves one habitat polygon for a site. invoke clips the drawn WKT to the study area and cuts it
 * out of the site's overlapping habitats, then refuses the save if the summed surfaces exceed the
 * study area, and finally upserts the record. clipAndCut does the JTS work and returns the clipped
 * WKT, its area and a map from neighbour id to new WKT or null. areaM2 turns any WKT into square
 * metres and is used both for the new polygon and for the rewritten neighbours.
 */
package app.habitat

import android.util.Log
import android.widget.Toast
import app.draft.GeometryClip
import app.draft.GeoUtils
import app.draft.ClipResult
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatNaturel
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.simplify.TopologyPreservingSimplifier
import java.util.UUID

/**
 * Form values live in Compose MutableState holders and are read only inside invoke, so each save
 * uses the values current at call time; excludeId doubles as the neighbour filter and as the id of
 * the saved row.
 */
internal class SaveHabitatClipAction(
    val database: AppDatabase,
    val siteId: String,
    val context: android.content.Context,
    val excludeId: String?,
    val isEdit: Boolean,
    val onDone: () -> Unit,
    val geometryFlow: androidx.compose.runtime.MutableState<String?>,
    val surfaceFlow: androidx.compose.runtime.MutableState<Double?>,
    val studyAreaFlow: androidx.compose.runtime.MutableState<String?>,
    val rankFlow: androidx.compose.runtime.MutableState<Int?>,
    val descriptionFlow: androidx.compose.runtime.MutableState<String?>,
    val commentFlow: androidx.compose.runtime.MutableState<String?>,
    val observationFlow: androidx.compose.runtime.MutableState<String?>,
    val threatFlow: androidx.compose.runtime.MutableState<String?>,
    val measureFlow: androidx.compose.runtime.MutableState<String?>,
    val statusFlow: androidx.compose.runtime.MutableState<String?>,
    val flagAFlow: androidx.compose.runtime.MutableState<Boolean>,
    val flagBFlow: androidx.compose.runtime.MutableState<Boolean>,
    val flagCFlow: androidx.compose.runtime.MutableState<Boolean>,
    val countFlow: androidx.compose.runtime.MutableState<Int?>,
    val noteFlow: androidx.compose.runtime.MutableState<String?>,
    val refFlow: androidx.compose.runtime.MutableState<String?>,
    val sourceFlow: androidx.compose.runtime.MutableState<String?>,
    val contactFlow: androidx.compose.runtime.MutableState<String?>,
    val extraFlow: androidx.compose.runtime.MutableState<String?>,
    val createdFlow: androidx.compose.runtime.MutableState<String?>,
) {
    // Steps run in a fixed order: clip and rewrite neighbours, check the surface total, upsert,
    // toast, onDone. Each refusal returns early with a toast and never calls onDone, so the form
    // stays open.
    suspend operator fun invoke() {
        val habitatsDao = database.habitatsNaturelsDao()
        var geometry = geometryFlow.value
        var finalSurface = surfaceFlow.value
        var neighborsAdjusted = 0

        if (geometryFlow.value != null) {
            // A null excludeId is compared as an empty string, so every neighbour with a non-blank
            // geometry is kept; when editing, the habitat's own row is excluded so it is not cut
            // by itself.
            val allOthers = habitatsDao.getBySiteWithGeometry(siteId)
                .filter { it.id != (excludeId ?: "") }
                .associate { it.id to (it.geometrie ?: "") }
                .filterValues { it.isNotBlank() }

            // The non-null assertion rests on the check just above.
            val clip = clipAndCut(geometryFlow.value!!, studyAreaFlow.value, allOthers)
            // Without a study area a failed clip is not an error: the raw geometry and surfaceFlow
            // value are kept and no neighbour is touched.
            if (clip == null) {
                if (studyAreaFlow.value != null) {
                    Toast.makeText(context, "Le polygone est entièrement hors de l'aire d'étude", Toast.LENGTH_LONG).show()
                    return
                }
            } else {
                geometry = clip.clippedWkt
                finalSurface = clip.clippedAreaM2

                // A null geometry means the neighbour is entirely covered and gets removed
                for ((neighborId, neighborWkt) in clip.updatedExisting) {
                    if (neighborWkt != null) {
                        // The map is typed Any?, hence the cast; the stored surface is recomputed
                        // from the new WKT and is null if it has fewer than three points.
                        habitatsDao.updateGeometrie(neighborId, neighborWkt as String, areaM2(neighborWkt), java.time.Instant.now())
                    } else {
                        habitatsDao.softDelete(neighborId, java.time.Instant.now())
                    }
                }
                // Counts both rewritten and soft-deleted neighbours; unchanged ones never enter
                // the map.
                neighborsAdjusted = clip.updatedExisting.size
            }
        }

        // Refuse the save when the habitats of the site would cover more than the study area (1 % tolerance)
        if (finalSurface != null && studyAreaFlow.value != null) {
            // Example: a 10,000 m² area allows up to 10,100 m²; others at 6,000 plus a new 4,200
            // give 10,200, so the save is refused with "102%".
            val studyAreaM2 = areaM2(studyAreaFlow.value!!)
            if (studyAreaM2 != null && studyAreaM2 > 0.0) {
                // Queried again after the neighbour writes above, and soft-deleted rows are
                // skipped, so cut or removed neighbours count at their current size.
                val othersSurface = habitatsDao.getBySiteWithGeometry(siteId)
                    .filter { it.id != (excludeId ?: "") && it.deletedAt == null }
                    .sumOf { it.surfaceM2 ?: 0.0 }
                val totalSurface = othersSurface + finalSurface
                if (totalSurface > studyAreaM2 * 1.01) {
                    Toast.makeText(
                        context,
                        "Surface totale (" + (totalSurface / studyAreaM2 * 100).toInt() +
                            "%) dépasse l'aire d'étude (" + GeoUtils.formatArea(studyAreaM2) + ")",
                        Toast.LENGTH_LONG,
                    ).show()
                    return
                }
            }
        }

        // In edit mode excludeId is the habitat's own id, so upsert replaces that row, which keeps its
        // createdAt. Otherwise a fresh UUID is used. Blank text fields are stored as null, except extraFlow.
        val habitat = HabitatNaturel(
            excludeId ?: UUID.randomUUID().toString(),
            siteId,
            geometry,
            finalSurface,
            rankFlow.value,
            descriptionFlow.value?.takeIf { it.isNotBlank() },
            commentFlow.value?.takeIf { it.isNotBlank() },
            observationFlow.value?.takeIf { it.isNotBlank() },
            threatFlow.value?.takeIf { it.isNotBlank() },
            measureFlow.value?.takeIf { it.isNotBlank() },
            statusFlow.value?.takeIf { it.isNotBlank() },
            flagAFlow.value,
            flagBFlow.value,
            flagCFlow.value,
            countFlow.value,
            noteFlow.value?.takeIf { it.isNotBlank() },
            refFlow.value?.takeIf { it.isNotBlank() },
            sourceFlow.value?.takeIf { it.isNotBlank() },
            contactFlow.value?.takeIf { it.isNotBlank() },
            extraFlow.value ?: HabitatNaturel.CONFIANCE_PROBABLE,
            createdFlow.value?.takeIf { it.isNotBlank() },
            excludeId?.let { habitatsDao.getById(it) }?.createdAt ?: java.time.Instant.now(),
            java.time.Instant.now(),
        )

        habitatsDao.upsert(habitat)
        val msg = buildString {
            append(if (isEdit) "Habitat modifié" else "Habitat enregistré")
            // The suffix depends only on both values being present, not on whether clipping
            // actually changed the polygon.
            if (studyAreaFlow.value != null && geometryFlow.value != null) append(" (clippé à l'aire)")
            if (neighborsAdjusted > 0) append(" · $neighborsAdjusted voisin(s) ajusté(s)")
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        onDone()
    }

    // Surface in m² of a WKT polygon, or null when it has fewer than three points
    private fun areaM2(wkt: String): Double? {
        // An unparsable WKT yields an empty list and therefore null rather than an exception.
        val points = GeoUtils.parseWkt(wkt)?.points ?: emptyList()
        return if (points.size >= 3) GeoUtils.sphericalArea(points) else null
    }

    // Clips the polygon to the study area, then cuts it out of the overlapping neighbours
    private fun clipAndCut(wkt: String, areaWkt: String?, others: Map<String, String>): ClipResult? {
        // Any unexpected exception ends in null, which invoke reads as "entirely outside the study
        // area" when an area is set.
        try {
            var geometry: Geometry = GeometryClip.readGeometry(wkt) ?: return null
            if (!geometry.isValid) {
                // buffer(0) is the usual JTS way to rebuild an invalid polygon, such as a
                // self-intersecting ring, into a valid one before overlay operations.
                geometry = geometry.buffer(0.0)
            }
            if (areaWkt != null) {
                var area: Geometry = GeometryClip.readGeometry(areaWkt) ?: return null
                if (!area.isValid) {
                    area = area.buffer(0.0)
                }
                // An empty intersection and a second failed attempt both become null and end the
                // clip; the retry rebuilds both inputs with buffer(0) first.
                geometry = try {
                    geometry.intersection(area).takeIf { !it.isEmpty }
                } catch (e: Exception) {
                    Log.w("GeometryClip", "Intersection échouée, tentative avec buffer(0)", e)
                    try {
                        geometry.buffer(0.0).intersection(area.buffer(0.0)).takeIf { !it.isEmpty }
                    } catch (e2: Exception) {
                        Log.e("GeometryClip", "Intersection définitivement échouée", e2)
                        null
                    }
                } ?: return null
            }

            val polygon = GeometryClip.largestPolygon(geometry) ?: return null
            // The threshold is in the geometry's coordinate units, logged as degrees squared, not
            // in m².
            if (polygon.area < 1e-10) {
                Log.w("GeometryClip", "Polygone clippé trop petit (" + polygon.area + " deg²), ignoré")
                return null
            }

            // Insertion order follows the neighbour map; a null value means the neighbour is to be
            // soft-deleted, a string is its replacement WKT.
            val updatedExisting = LinkedHashMap<String, Any?>()
            for ((key, existingWkt) in others) {
                val existing = GeometryClip.readGeometry(existingWkt) ?: continue
                // Neighbours that do not touch the new polygon are skipped and never appear in the
                // result.
                if (!polygon.intersects(existing)) continue

                val remaining: Geometry? = try {
                    existing.difference(polygon)
                } catch (e: Exception) {
                    Log.w("GeometryClip", "Difference échouée, tentative avec buffer(0)", e)
                    try {
                        existing.buffer(0.0).difference(polygon.buffer(0.0))
                    } catch (e2: Exception) {
                        Log.e("GeometryClip", "Difference définitivement échouée", e2)
                        continue
                    }
                }
                // A neighbour whose difference fails is left unchanged. One that keeps almost nothing
                // is marked null and soft-deleted by the caller.
                if (remaining == null || remaining.isEmpty || remaining.area < 1e-10) {
                    updatedExisting[key] = null
                    continue
                }
                val remainingPolygon = GeometryClip.largestPolygon(remaining)
                // The negated comparison also treats a NaN area as too small.
                if (remainingPolygon == null || !(remainingPolygon.area >= 1e-10)) {
                    updatedExisting[key] = null
                    continue
                }
                val simplified = try {
                    // Neighbours are cut with the unsimplified polygon and only their remainder is
                    // simplified; if simplification throws, the remainder is kept as is.
                    TopologyPreservingSimplifier.simplify(remainingPolygon, 5e-06)
                } catch (e: Exception) {
                    remainingPolygon
                }
                val newWkt = GeometryClip.writer.write(simplified)
                // Writing only changed WKT keeps untouched neighbours out of the database update
                // and out of the adjusted count.
                if (newWkt != existingWkt) {
                    updatedExisting[key] = newWkt
                }
            }

            val simplified = try {
                // Simplified after the neighbours were cut, with the same tolerance, so new and
                // adjusted edges may not match exactly.
                TopologyPreservingSimplifier.simplify(polygon, 5e-06)
            } catch (e: Exception) {
                polygon
            }
            val clippedWkt = GeometryClip.writer.write(simplified)
            // The returned surface comes from the simplified WKT, so it matches the geometry that
            // is stored.
            return ClipResult(clippedWkt, areaM2(clippedWkt), updatedExisting)
        } catch (e: Exception) {
            Log.e("GeometryClip", "Erreur clipAndCut", e)
            return null
        }
    }
}
