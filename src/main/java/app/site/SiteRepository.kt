package app.site

import androidx.room.withTransaction
import app.data.DatabaseHolder
import app.draft.GeoUtils
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteBuffer
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.util.AffineTransformation
import org.locationtech.jts.io.WKTReader
import org.locationtech.jts.io.WKTWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.UUID
import kotlin.math.cos

/**
 * The sites of one project as showSiteEditor reads and writes them. The form's fields map onto the
 * Site columns: theme = contexte, description = remarques, note = acces_notes, altitude =
 * altitude_min; "responsable" and the typed latitude/longitude have no column (the drawn geometry
 * carries the position). Each buffer is stored with its polygon: the site's outline grown by its
 * distance, computed with JTS in a local metric frame; a newly drawn outline's area (GeoUtils.areaHectares, as the
 * drawing screen shows it and AverageTemperatureJob stores it) gives surface_ha
 * (the stored surface stays while the geometry does, as SiteFormLoader / AverageTemperatureJob keep it).
 */
class SiteRepository(private val database: DatabaseHolder, private val projetId: String) {

    /** What the editor loads: every field as the form holds it. */
    data class SiteForm(
        val nom: String, val code: String, val theme: String, val responsable: String, val commune: String,
        val description: String, val note: String, val geometrie: String?, val geometrieType: String?,
        val latitude: String, val longitude: String, val altitude: String,
    )

    suspend fun getSite(siteId: String): SiteForm? = database.database.sitesDao().getById(siteId)?.let { s ->
        val center = s.geometrie?.let { readOrNull(it)?.centroid }
        SiteForm(
            s.nom, s.code.orEmpty(), s.contexte.orEmpty(), "", s.commune.orEmpty(), s.remarques.orEmpty(), s.accesNotes.orEmpty(),
            s.geometrie, s.geometrie?.substringBefore('(')?.trim()?.uppercase(),
            center?.y?.toString().orEmpty(), center?.x?.toString().orEmpty(), s.altitudeMin?.toString().orEmpty(),
        )
    }

    suspend fun getBuffers(siteId: String): List<BufferItem> =
        database.database.siteBufferDao().getBySiteSync(siteId).map { BufferItem(it.id, it.label, it.distanceM, it.sortOrder) }

    /** Writes the site and replaces its buffers in one transaction; returns the site's id, on the main thread (the editor toasts). */
    suspend fun saveSite(
        siteId: String?, type: String?, nom: String, code: String, theme: String, responsable: String, commune: String,
        geometrie: String?, geometrieType: String?, description: String, note: String,
        latitude: String, longitude: String, altitude: String, buffers: List<BufferItem>,
    ): String? = withContext(Dispatchers.Main) {
        val db = database.database
        val id = siteId ?: UUID.randomUUID().toString()
        val now = Instant.now()
        val outline = geometrie?.let { readOrNull(it) }
        db.withTransaction {
            val existing = siteId?.let { db.sitesDao().getById(it) }
            val site = (existing ?: Site(id = id, projetId = projetId, nom = nom, createdAt = now)).copy(
                nom = nom, code = code.ifBlank { null }, contexte = theme.ifBlank { null }, commune = commune.ifBlank { null },
                remarques = description.ifBlank { null }, accesNotes = note.ifBlank { null }, geometrie = geometrie,
                surfaceHa = if (existing != null && existing.geometrie == geometrie) existing.surfaceHa
                    else geometrie?.takeIf { outline?.dimension == 2 }?.let { GeoUtils.areaHectares(GeoUtils.parsePolygonWkt(it)) },
                altitudeMin = altitude.toIntOrNull(), updatedAt = now, syncStatus = if (existing != null) "MODIFIED" else "LOCAL",
            )
            db.sitesDao().upsert(site)
            db.siteBufferDao().deleteBySite(id)
            db.siteBufferDao().upsertAll(buffers.mapIndexed { index, b ->
                SiteBuffer(
                    id = b.id, siteId = id, label = b.label, distanceM = b.distanceM,
                    geometrie = outline?.let { grown(it, b.distanceM) },
                    couleurArgb = SiteBuffer.DEFAULT_COLORS[index.coerceAtMost(SiteBuffer.DEFAULT_COLORS.size - 1)],
                    sortOrder = index, createdAt = now, updatedAt = now,
                )
            })
        }
        id
    }

    private fun readOrNull(wkt: String): Geometry? = try { WKTReader().read(wkt) } catch (e: Exception) { null }

    /** The geometry in metres around its centroid, and the transformation back to degrees. */
    private fun toMetres(g: Geometry): Pair<Geometry, AffineTransformation> {
        val c = g.centroid
        val kx = 111_320.0 * cos(Math.toRadians(c.y))
        val ky = 110_540.0
        val there = AffineTransformation.translationInstance(-c.x, -c.y).scale(kx, ky)
        return there.transform(g) to AffineTransformation().scale(1 / kx, 1 / ky).translate(c.x, c.y)
    }

    private fun grown(outline: Geometry, distanceM: Double): String {
        val (metric, back) = toMetres(outline)
        return WKTWriter().write(back.transform(metric.buffer(distanceM)))
    }
}
