/*
 * Saves one site and rebuilds its buffer polygons. run either updates the stored site, keeping the
 * fields it does not overwrite, or builds a new one, and upserts it. It then deletes every buffer
 * of siteId and computes one buffer per BufferItem from the site's WKT polygon. Each buffer is an
 * outward offset ring made by buildOffsetRingInline and written as WKT POLYGON text, with colour
 * and sortOrder taken from its position in bufferPoints. All inputs come from the constructor, so
 * each job instance saves one fixed state.
 */
package app.site

import android.util.Log
import app.data.DatabaseHolder
import app.draft.GeoUtils
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteBuffer
import org.osmdroid.util.GeoPoint
import java.time.Instant

/**
 * Transaction de sauvegarde d'un site + ses buffers.
 */
class SiteSaveJob(
    private val dbHolder: DatabaseHolder,
    private val siteId: String,
    private val fetchExisting: Boolean,
    private val siteName: String,
    private val street: String?,
    private val city: String?,
    private val province: String?,
    private val country: String?,
    private val geometry: String,
    private val elevation: Double?,
    private val floorCount: Int?,
    private val capacity: Int?,
    private val description: String?,
    private val notes: String?,
    private val reference: String?,
    private val externalCode: String?,
    private val bufferPoints: List<BufferItem>,
) {
    /**
     * The returned Int is the result of the final Log.i call, not a count of rows written.
     */
    suspend fun run(): Int {
        // One timestamp is shared by the site and every buffer, so their createdAt and updatedAt
        // values match.
        val now = Instant.now()
        val sitesDao = dbHolder.database.sitesDao()
        val bufferDao = dbHolder.database.siteBufferDao()

        // 1. Upsert site. On préserve id, projetId et createdAt de la version existante.
        //    Si le site à éditer n'existe plus, rien n'est écrit.
        val site = if (fetchExisting) {
            sitesDao.getById(siteId)?.copy(
                nom = siteName,
                code = street,
                lieuDit = city,
                commune = province,
                codeInsee = country,
                geometrie = geometry,
                surfaceHa = elevation,
                altitudeMin = floorCount,
                altitudeMax = capacity,
                contexte = description,
                accesNotes = notes,
                remarques = reference,
                updatedAt = now,
            )
        } else {
            // externalCode must be non-null when creating a site, because the !! throws otherwise.
            Site(
                id = siteId,
                projetId = externalCode!!,
                nom = siteName,
                code = street,
                lieuDit = city,
                commune = province,
                codeInsee = country,
                geometrie = geometry,
                surfaceHa = elevation,
                altitudeMin = floorCount,
                altitudeMax = capacity,
                contexte = description,
                accesNotes = notes,
                remarques = reference,
                createdAt = now,
                updatedAt = now,
            )
        }
        // site is null only when fetchExisting is set and no stored row exists; the buffer
        // deletion and rewrite below still run in that case.
        if (site != null) {
            sitesDao.upsert(site)
        }

        // 2. Supprimer les anciens buffers du site puis recalculer.
        bufferDao.deleteBySite(siteId)

        // Parse polygone parent pour calculer les buffers
        val parentPolygon = GeoUtils.parsePolygonWkt(geometry)

        // With fewer than three parsed vertices or no buffer items, the old buffers stay deleted
        // and none are written.
        if (parentPolygon.size >= 3 && bufferPoints.isNotEmpty()) {
            val buffers = bufferPoints.mapIndexed { index, bp ->
                // Géométrie = anneau offset autour du polygone parent.
                // Si la distance n'est pas positive, on garde le polygone parent.
                val ring = if (bp.distanceM > 0) {
                    buildOffsetRingInline(parentPolygon, bp.distanceM)
                } else parentPolygon
                // An empty ring gives an empty geometry string. WKT coordinates are written
                // longitude first, then latitude.
                val wkt = if (ring.isEmpty()) "" else
                    "POLYGON((" + ring.joinToString(", ") { "${it.longitude} ${it.latitude}" } + "))"

                SiteBuffer(
                    id = bp.id,
                    siteId = siteId,
                    label = bp.label,
                    distanceM = bp.distanceM,
                    geometrie = wkt,
                    couleurArgb = SiteBuffer.DEFAULT_COLORS[index.coerceAtMost(SiteBuffer.DEFAULT_COLORS.size - 1)],
                    sortOrder = index,
                    createdAt = now,
                    updatedAt = now,
                )
            }
            bufferDao.upsertAll(buffers)
        }

        return Log.i("SiteCreation", "Site sauvegardé: $siteName ($siteId) avec ${bufferPoints.size} buffers")
    }

    /**
     * Calcule le polygone offset du parent à [offsetM] mètres à l'extérieur,
     * avec des arcs arrondis aux sommets convexes.
     */
    private fun buildOffsetRingInline(parent: List<GeoPoint>, offsetM: Double): List<GeoPoint> {
        if (parent.size < 3) return parent
        // End points less than 1 m apart count as closed, and the repeated closing vertex is
        // dropped so it is not offset twice.
        val isClosed = parent.first().distanceToAsDouble(parent.last()) < 1.0
        val ring = if (isClosed) parent.dropLast(1) else parent.toList()
        if (ring.size < 3) return parent
        // Sums (Δlon)·(lat1+lat2) over the edges; a positive sum means clockwise in lon/lat axes.
        // Such rings are reversed, so the working ring is counter-clockwise and the right-hand
        // side of each edge (bearing+90) faces outward.
        var signed = 0.0
        for (i in ring.indices) {
            val j = (i + 1) % ring.size
            signed += (ring[j].longitude - ring[i].longitude) * (ring[j].latitude + ring[i].latitude)
        }
        val workingRing = if (signed > 0) ring.reversed() else ring
        val N = workingRing.size
        val result = mutableListOf<GeoPoint>()
        for (i in 0 until N) {
            val a = workingRing[(i - 1 + N) % N]
            val b = workingRing[i]
            val c = workingRing[(i + 1) % N]
            val bearingIncoming = GeoUtils.initialBearing(a, b)
            val bearingOutgoing = GeoUtils.initialBearing(b, c)
            // Kotlin's % keeps the sign of a negative bearing, so adding 360 brings the value into
            // 0..360.
            var rightIn = (bearingIncoming + 90.0) % 360.0
            if (rightIn < 0) rightIn += 360.0
            var rightOut = (bearingOutgoing + 90.0) % 360.0
            if (rightOut < 0) rightOut += 360.0
            // pIn and pOut are b pushed offsetM perpendicular to the incoming and outgoing edges.
            val pIn = GeoUtils.destinationPoint(b, rightIn, offsetM)
            val pOut = GeoUtils.destinationPoint(b, rightOut, offsetM)
            // Wrapped into -180..180, so that a turn across north, e.g. 350 to 10, gives 20 rather
            // than -340.
            var angleDiff = rightOut - rightIn
            if (angleDiff > 180) angleDiff -= 360
            if (angleDiff < -180) angleDiff += 360
            // Above 5 degrees the two offset points are joined directly; otherwise an arc is
            // sampled between them.
            if (angleDiff > 5) {
                result.add(pIn); result.add(pOut)
            } else {
                val deltaAngle = angleDiff
                val subSteps = 8
                // numSteps = max(2, floor(8·|d|/360)). For example, d = -90 gives 2 steps, so
                // points are added at rightIn, rightIn-45 and rightIn-90. Since |d| is at most
                // 180, there are never more than 4 steps.
                val numSteps = maxOf(2, (subSteps * Math.abs(deltaAngle) / 360.0).toInt())
                for (s in 0..numSteps) {
                    val bearing = rightIn + deltaAngle * s / numSteps
                    result.add(GeoUtils.destinationPoint(b, bearing, offsetM))
                }
            }
        }
        // The first point is repeated because a WKT polygon ring must end where it starts.
        if (result.isNotEmpty()) result.add(result.first())
        return result
    }
}
