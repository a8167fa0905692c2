/*
 * Room DAO of photos attached to entities by type and id. It has writes for metadata, storage
 * path, sync status, and soft or hard delete, and Flows of lists and counts by entity, type, site
 * and upload state.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.Photo
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotosDao {
    suspend fun insert(photo: Photo)

    suspend fun softDelete(id: String, deleted_at: Instant)

    suspend fun updateMetadata(photoId: String, metadata: String?, syncStatus: String?)

    /** The edits the photo cards save: caption and type (updateMetadata's statement). */
    suspend fun update(photo: Photo) = updateMetadata(photo.id, photo.legende, photo.typeCliche)

    /**
     * The caller supplies updatedAt, just as it supplies the soft delete's instant.
     */
    suspend fun updateStoragePath(photoId: String, storagePath: String, updatedAt: Instant)

    suspend fun updateSyncStatus(photoId: String, syncStatus: String)

    suspend fun deleteById(id: String)

    fun getAll(): Flow<List<Photo>>

    fun getByEntite(entiteType: String, entiteId: String): Flow<List<Photo>>

    fun getByType(entiteType: String): Flow<List<Photo>>

    fun countByEntite(entiteType: String, entiteId: String): Flow<Int>

    /**
     * Two upload lists exist, getPendingUpload and getPendingStorageUpload, and each has a
     * matching count Flow.
     */
    fun getPendingUpload(): Flow<List<Photo>>

    fun getPendingStorageUpload(): Flow<List<Photo>>

    fun getBySite(siteId: String): Flow<List<Photo>>

    fun countPendingUpload(): Flow<Int>

    fun countPendingStorageUpload(): Flow<Int>

    fun countAll(): Flow<Int>

    fun countTotal(): Flow<Int>
}
