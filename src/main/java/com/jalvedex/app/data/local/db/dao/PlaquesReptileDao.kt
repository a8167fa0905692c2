package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.PlaqueReptile
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaquesReptileDao {
    fun getBySite(siteId: String): Flow<List<PlaqueReptile>>

    /** Boards still in place on a site, in their order along the route. */
    suspend fun getActiveBySite(siteId: String): List<PlaqueReptile>

    suspend fun getById(id: String): PlaqueReptile?

    suspend fun upsert(plaque: PlaqueReptile)
}
