/*
 * Synchronizes the local Room database with Supabase and publishes progress through a StateFlow.
 * sync checks that Supabase is configured, that a user is signed in and that the network is
 * validated. It then takes a process-wide lock, uploads pending photos and passes per-table pull
 * timestamps from SharedPreferences to SyncEngine.syncAll. The timestamps and the last full sync
 * time are written back only after a run with no errors.
 */
package app.sync

import com.jalvedex.app.data.local.db.AppDatabase
import android.content.Context
import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.storage.storage
import java.io.File
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.draft.GeoUtils
import ui.AppIcons

class SyncRepository(
    private val context: Context,
    private val database: AppDatabase,
) {
    /**
     * Holds epoch milliseconds under pull_<table> and last_full_sync; a missing key reads as 0,
     * which the readers turn into null.
     */
    private val prefs = context.getSharedPreferences("sync_timestamps", Context.MODE_PRIVATE)
    // Starts from the last full sync stored, by this instance or another one (the worker's), as home shows it.
    private val stateFlow = MutableStateFlow(SyncStatus(lastSyncAt = prefs.getLong("last_full_sync", 0L).takeIf { it > 0 }?.let { Instant.ofEpochMilli(it) }))
    val status: StateFlow<SyncStatus> = stateFlow.asStateFlow()

    companion object {
        // Kept in the companion so that every instance in the process shares one lock.
        private val syncInProgress = AtomicBoolean(false)
    }

    fun getLastPullAt(table: String): Instant? =
        prefs.getLong("pull_$table", 0L).takeIf { it > 0 }?.let { Instant.ofEpochMilli(it) }

    suspend fun sync(): SyncResult? {
        // ── OFFLINE-FIRST GUARD ──
        val supabase = SupabaseClientHolder.clientLazy.value as SupabaseClient?
        if (supabase == null) {
            // The checks before the lock only set lastError and return null, leaving isSyncing
            // untouched.
            Log.w("SyncRepository", "Sync impossible — Supabase non configuré")
            stateFlow.value = stateFlow.value.copy(lastError = "Mode hors-ligne (Supabase non configuré)")
            return null
        }
        // Vérifier que l'utilisateur est connecté
        val userId = AppIcons.currentUserId
        if (userId == null) {
            Log.w("SyncRepository", "Sync impossible — utilisateur non connecté")
            stateFlow.value = stateFlow.value.copy(lastError = "Connectez-vous pour synchroniser")
            return null
        }

        // ── CONNECTIVITY GUARD ──
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? android.net.ConnectivityManager
        val cap = cm?.getActiveNetwork()?.let { cm.getNetworkCapabilities(it) }
        // VALIDATED is also required, so a network whose internet access the system has not
        // confirmed counts as offline.
        if (cap == null ||
            !cap.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
            !cap.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            Log.w("SyncRepository", "Sync impossible — pas de réseau")
            stateFlow.value = stateFlow.value.copy(lastError = "Pas de connexion réseau")
            return null
        }

        // ── IDEMPOTENCY GUARD ──
        if (!syncInProgress.compareAndSet(false, true)) {
            // A concurrent call returns null without changing the status.
            Log.w("SyncRepository", "Sync déjà en cours — ignorée")
            return null
        }
        stateFlow.value = stateFlow.value.copy(isSyncing = true, lastError = null, currentTable = null)

        try {
            val engine = SyncEngine(database, supabase)

            // Phase 0 : upload des photos locales non synchronisées
            stateFlow.value = stateFlow.value.copy(currentTable = "photos (upload)")
            // Photo failures are logged and swallowed, so they never stop the table sync.
            try {
                uploadPendingPhotos(supabase)
            } catch (e: Exception) {
                Log.w("SyncRepository", "Upload photos partiel: ${e.message}")
            }

            // Phase 1 & 2 : PUSH + PULL
            val timestamps = SyncEngine.syncTables.associateWith { getLastPullAt(it) }
            // This start time is stored instead of the end time, so the next run's timestamps
            // begin before anything that changed during this pull.
            val pullStartedAt = Instant.now()
            val result = engine.syncAll(timestamps)

            // Any error keeps every table's old timestamp, so the next sync retries from the same
            // point.
            if (result.errors.isEmpty()) {
                val now = Instant.now()
                SyncEngine.syncTables.forEach { table ->
                    prefs.edit().putLong("pull_$table", pullStartedAt.toEpochMilli()).apply()
                }
                prefs.edit().putLong("last_full_sync", now.toEpochMilli()).apply()
            }

            // The defaults reset isSyncing and currentTable, and only the first error is kept.
            stateFlow.value = SyncStatus(
                lastSyncAt = Instant.now(),
                lastPushed = result.pushed,
                lastPulled = result.pulled,
                lastError = result.errors.firstOrNull(),
                lastDurationMs = result.durationMs,
            )
            return result
        } catch (e: Exception) {
            // An exception becomes a zero-count SyncResult that carries its message.
            Log.e("SyncRepository", "Sync échouée", e)
            stateFlow.value = stateFlow.value.copy(isSyncing = false, lastError = e.message ?: "Erreur inconnue")
            return SyncResult(0, 0, listOf(e.message ?: "Erreur inconnue"), 0L)
        } finally {
            // The lock is released on every exit once taken; otherwise every later call would be
            // refused.
            syncInProgress.set(false)
        }
    }

    /**
     * Upload les photos locales qui n'ont pas encore de storage_path.
     */
    suspend fun uploadPendingPhotos(supabase: SupabaseClient): Int {
        // Each call handles at most the 50 oldest photos, so 120 pending photos that all succeed
        // need three syncs: 50, 50, then 20.
        val bucket = supabase.storage.from("photos")
        val photoDao = database.photosDao()
        val pendingPhotos = database.openHelper.readableDatabase
            .query(
                "SELECT id, entite_type, entite_id, chemin_local FROM photos " +
                "WHERE storage_path IS NULL AND chemin_local IS NOT NULL AND deleted_at IS NULL " +
                "ORDER BY date_prise ASC LIMIT 50",
            ).use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(PendingPhoto(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)))
                    }
                }
            }

        if (pendingPhotos.isEmpty()) return 0

        var uploaded = 0
        for (photo in pendingPhotos) {
            try {
                val file = File(photo.path)
                if (file.exists()) {
                    val stripped = GeoUtils.stripExifCopy(file, context.cacheDir)
                    // The bytes come from the copy under cacheDir, which the finally deletes even
                    // when reading throws.
                    val bytes = try {
                        stripped.readBytes()
                    } finally {
                        stripped.delete()
                    }
                    // The same photo always gets the same path, and upsert lets a retry overwrite
                    // the object instead of failing.
                    val storagePath = "org_pilot/${photo.type}/${photo.entiteId}/${photo.id}.webp"
                    bucket.upload(storagePath, bytes) { upsert = true }
                    // A non-null storage_path drops the row from the pending query.
                    photoDao.updateStoragePath(photo.id, storagePath, Instant.now())
                    uploaded++
                } else {
                    Log.w("SyncRepository", "Photo ${photo.id}: fichier introuvable → skip")
                    // The marker path also drops the row from the query, so a missing file is
                    // never retried or counted.
                    photoDao.updateStoragePath(photo.id, "ERROR:FILE_MISSING", Instant.now())
                }
            } catch (e: Exception) {
                // Other failures leave storage_path null, so the photo is retried on the next
                // sync.
                Log.e("SyncRepository", "📸 Upload échec photo ${photo.id}: ${e.message}")
            }
        }
        return uploaded
    }
}
