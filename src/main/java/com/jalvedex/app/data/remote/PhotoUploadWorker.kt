/*
 * Uploads up to 50 local photos that have no remote path to the Supabase Storage "photos" bucket,
 * oldest capture date first, and writes each remote path back to the photos table with
 * updateStoragePath. doWork first checks the client, the session and the database. It then reads
 * the pending rows with a raw query into PendingPhoto2 records. For each one it makes an
 * EXIF-stripped temporary copy, uploads its bytes, and records the path. A missing file gets a
 * non-null marker so later queries skip it. Upload failures are counted and lead to a retry while
 * runAttemptCount is below 3.
 */
package com.jalvedex.app.data.remote

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.AuthSession
import com.jalvedex.app.data.local.db.AppDatabase
import io.github.jan.supabase.storage.storage
import photos.updateStoragePath
import app.sync.SupabaseClientHolder
import app.sync.TenantConfig
import app.draft.GeoUtils
import java.io.File

/**
 * Upload les photos marquées `storage_path = null` vers Supabase Storage
 * puis met à jour `storage_path` avec le chemin distant.
 */
class PhotoUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val client = SupabaseClientHolder.client ?: run {
            Log.w(TAG, "Supabase non configuré — skip")
            // A missing client or session returns success rather than retry, so WorkManager does
            // not reschedule this run.
            return Result.success()
        }
        if (AuthSession.current == null) {
            Log.w(TAG, "Utilisateur non connecté — skip")
            return Result.success()
        }

        val db = AppDatabase.INSTANCE ?: run {
            Log.w(TAG, "Base de données non initialisée — retry")
            return Result.retry()
        }

        app.sync.TenantConfigCompanion.getConfig()
        val photosDao = db.photosDao()
        val bucket    = client.storage.from("photos")
        // The slug is fixed, so every object path starts with "org_pilot/".
        val orgSlug   = "pilot"

        val pending = mutableListOf<PendingPhoto2>()
        db.openHelper.readableDatabase.query(
            "SELECT id, entite_type, entite_id, chemin_local FROM photos " +
            "WHERE storage_path IS NULL AND chemin_local IS NOT NULL " +
            "AND deleted_at IS NULL ORDER BY date_prise ASC LIMIT 50"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes 0 to 3 follow the SELECT order. chemin_local is guaranteed
                // non-null by the WHERE clause.
                pending.add(PendingPhoto2(
                    photoId    = cursor.getString(0),
                    entityType = cursor.getString(1),
                    entityId   = cursor.getString(2),
                    localPath  = cursor.getString(3)
                ))
            }
        }

        if (pending.isEmpty()) {
            return Result.success()
        }

        var errors = 0

        var success = 0
        for (photo in pending) {
            try {
                val localFile = File(photo.localPath)
                if (!localFile.exists()) {
                    Log.w(TAG, "Fichier introuvable: ${localFile.name} — marqué comme erreur")
                    // The marker is non-null, so this row no longer matches storage_path IS NULL
                    // and is never picked again. It also does not count toward errors.
                    updateStoragePath(photosDao, photo.photoId, "ERROR:FILE_MISSING")
                    continue
                }

                // Bucket structure: "org_{slug}/{entite_type}/{entite_id}/{photo_id}.webp"
                val storagePath = "org_$orgSlug/${photo.entityType}/${photo.entityId}/${photo.photoId}.webp"

                // Copie temporaire dans le cache, supprimée dès que les octets sont lus.
                val tempStripped = GeoUtils.stripExifCopy(localFile, applicationContext.cacheDir)
                // The finally block deletes the temporary copy even when readBytes throws.
                val bytes = try {
                    tempStripped.readBytes()
                } finally {
                    tempStripped.delete()
                }

                // upsert lets a rerun overwrite an object that was uploaded before its path was
                // saved.
                bucket.upload(storagePath, bytes) { upsert = true }

                updateStoragePath(photosDao, photo.photoId, storagePath)
                success++

            } catch (e: Exception) {
                errors++
                Log.e(TAG, "❌ Échec upload photo ${photo.photoId}: ${e.message}", e)
            }
        }

        // runAttemptCount starts at 0, so failed rows are retried on attempts 0, 1 and 2. From
        // attempt 3 the worker returns success, and those rows stay pending.
        return if (errors > 0 && runAttemptCount < 3) Result.retry() else Result.success()
    }

    private data class PendingPhoto2(
        val photoId   : String,
        val entityType: String,
        val entityId  : String,
        val localPath : String
    )

    companion object {
        private const val TAG          = "PhotoUploadWorker"
    }
}
