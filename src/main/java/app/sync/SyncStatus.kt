/*
 * Sync progress and the outcome of the last run, as SyncRepository.status publishes them.
 */
package app.sync

import java.time.Instant

data class SyncStatus(
    val isSyncing: Boolean = false,
    val lastSyncAt: Instant? = null,
    val lastPushed: Int = 0,
    val lastPulled: Int = 0,
    val lastError: String? = null,
    val lastDurationMs: Long = 0,
    val currentTable: String? = null,
)
