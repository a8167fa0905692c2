/*
 * Room DAO of habitat species and their visits. It has suspend upserts and a lookup by id, with
 * Flows by site, by site and type, by potentiality, and of a habitat's visits.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatVisite
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface HabitatsDao {
    /**
     * Species rows and visit rows are written separately, and each upsert touches one entity.
     */
    suspend fun upsert(espece: HabitatEspece)

    suspend fun upsertVisite(visite: HabitatVisite)

    fun getBySiteAndType(siteId: String, type: String): Flow<List<HabitatEspece>>

    fun getBySite(siteId: String): Flow<List<HabitatEspece>>

    fun getByPotentialite(taxo: String): Flow<List<HabitatEspece>>

    fun getVisites(habitatId: String): Flow<List<HabitatVisite>>

    suspend fun getById(id: String): HabitatEspece?
}
