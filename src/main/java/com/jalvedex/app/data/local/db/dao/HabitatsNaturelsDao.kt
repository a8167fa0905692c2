/*
 * Room DAO of a site's natural habitats. It covers suspend counts, total surface and geometry
 * reads, a Flow of the site's habitats, and soft delete and restore stamped with a caller-given
 * instant.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.HabitatNaturel
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface HabitatsNaturelsDao {
    suspend fun countBySite(siteId: String): Int

    suspend fun countN2000BySite(siteId: String): Int

    suspend fun getById(id: String): HabitatNaturel?

    fun getBySite(siteId: String): Flow<List<HabitatNaturel>>

    fun getBySiteAndEnjeu(siteId: String, enjeu: String): Flow<List<HabitatNaturel>>

    suspend fun getBySiteWithGeometry(siteId: String): List<HabitatNaturel>

    suspend fun restore(id: String, now: Instant)

    suspend fun softDelete(id: String, now: Instant)

    suspend fun totalSurfaceBySite(siteId: String): Double

    /**
     * geoJson and surfaceM2 are both nullable and are passed together, with now as the update
     * instant.
     */
    suspend fun updateGeometrie(id: String, geoJson: String?, surfaceM2: Double?, now: Instant)

    suspend fun upsert(habitat: HabitatNaturel)
}
