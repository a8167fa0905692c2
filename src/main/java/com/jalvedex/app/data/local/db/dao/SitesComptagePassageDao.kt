/*
 * Manages the counting sites of a site in sites_comptage_passage with a reversible soft delete:
 * softDelete and restore toggle deleted_at, and both stamp updated_at. The Actifs queries and
 * countBySite keep only live rows in creation order, whereas getBySite also returns deleted ones,
 * sorted by name.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface SitesComptagePassageDao {

    @Query("SELECT * FROM sites_comptage_passage WHERE site_id = :siteId AND deleted_at IS NULL ORDER BY created_at ASC")
    fun getActifsBySite(siteId: String): Flow<List<SiteComptagePassage>>

    /**
     * Rows with the same nom fall back to creation order.
     */
    @Query("SELECT * FROM sites_comptage_passage WHERE site_id = :siteId ORDER BY nom ASC, created_at ASC")
    fun getBySite(siteId: String): Flow<List<SiteComptagePassage>>

    @Query("SELECT * FROM sites_comptage_passage WHERE site_id = :siteId AND deleted_at IS NULL ORDER BY created_at ASC")
    suspend fun getActifsBySiteOnce(siteId: String): List<SiteComptagePassage>

    @Query("SELECT COUNT(*) FROM sites_comptage_passage WHERE site_id = :siteId AND deleted_at IS NULL")
    fun countBySite(siteId: String): Flow<Int>

    /**
     * Rows without a creator are shared by every user. With a null userId, created_by = NULL is
     * never true in SQL, so only those shared rows come back.
     */
    @Query("SELECT * FROM sites_comptage_passage WHERE deleted_at IS NULL AND (created_by = :userId OR created_by IS NULL) ORDER BY nom ASC")
    suspend fun getAllForUser(userId: String?): List<SiteComptagePassage>

    @Query("SELECT * FROM sites_comptage_passage WHERE id = :id")
    suspend fun getById(id: String): SiteComptagePassage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(site: SiteComptagePassage)

    /**
     * updated_at is set to the same instant as deleted_at, so a deletion also counts as a
     * modification.
     */
    @Query("UPDATE sites_comptage_passage SET deleted_at = :now, updated_at = :now WHERE id = :id")
    suspend fun softDelete(id: String, now: Instant)

    /**
     * Clears the deletion mark and records the restore time, so the row reappears in the active
     * queries and the count.
     */
    @Query("UPDATE sites_comptage_passage SET deleted_at = NULL, updated_at = :now WHERE id = :id")
    suspend fun restore(id: String, now: Instant)
}
