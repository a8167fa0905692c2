/*
 * Room DAO of unsaved observation drafts looked up by screen key. It can upsert, read or delete by
 * key, read all, count, and purge drafts older than an instant.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ObservationDraft
import java.time.Instant

@Dao
interface ObservationDraftDao {
    suspend fun count(): Int

    suspend fun deleteByScreenKey(screenKey: String)

    suspend fun deleteOlderThan(olderThan: Instant)

    suspend fun getAll(): List<ObservationDraft>

    suspend fun getByScreenKey(screenKey: String): ObservationDraft?

    suspend fun upsert(draft: ObservationDraft)
}
