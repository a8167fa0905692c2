/*
 * Room DAO of habitat correspondences, keyed by the input habitat's cd_hab. It offers bulk insert,
 * count, and reads of a habitat's correspondences, either all or filtered.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import habitat.query.CorrespondanceWithLabel
import com.jalvedex.app.data.local.entity.HabitatCorrespondance

@Dao
interface HabitatCorrespondanceDao {
    suspend fun insertAll(list: List<HabitatCorrespondance>)

    suspend fun getCorrespondancesFiables(cdHabEntre: Int): List<HabitatCorrespondance>

    /**
     * Returns CorrespondanceWithLabel projection rows rather than entities, as getN2000Equivalents
     * does.
     */
    suspend fun getCorrespondancesWithLabels(cdHabEntre: Int): List<CorrespondanceWithLabel>

    suspend fun getCorrespondancesFrom(cdHabEntre: Int): List<HabitatCorrespondance>

    /**
     * Narrows the correspondences of one input habitat to a single output typology code.
     */
    suspend fun getCorrespondancesFromToTypo(cdHabEntre: Int, cdTypoSortie: String): List<HabitatCorrespondance>

    suspend fun count(): Int

    suspend fun getN2000Equivalents(cdHabEntre: Int): List<CorrespondanceWithLabel>
}
