package com.jalvedex.app.data.remote

import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import android.content.Context
import auth.AuthSession
import N4.H0
import app.sync.SupabaseClientHolder
import app.sync.SyncRepository
import com.jalvedex.app.data.local.db.AppDatabase

/**
 * Worker de synchronisation.
 *
 * Comportement :
 * - Si Supabase n'est pas configuré → skip silencieux
 * - Si l'utilisateur n'est pas connecté → skip silencieux
 * - Si sync déjà en cours → skip via SyncRepository
 * - Sur erreur partielle → retry (max 3 tentatives)
 * - Sur exception → retry (max 3 tentatives), puis failure
 */
class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Skip si Supabase non configuré
        if (SupabaseClientHolder.client == null) {
            Log.w(TAG, "Supabase non configuré — skip")
            return Result.success()
        }

        // Skip si non connecté
        if (AuthSession.current == null) {
            Log.w(TAG, "Utilisateur non connecté — skip")
            return Result.success()
        }

        return try {
            val db = AppDatabase.INSTANCE ?: run {
                Log.w(TAG, "Base de données non initialisée — retry")
                return Result.retry()
            }

            val repo   = SyncRepository(applicationContext, db)
            // A null result means the sync did not start; success avoids queueing a retry behind a
            // sync already running.
            val result = repo.sync() ?: run {
                Log.w(TAG, "Sync non lancée (déjà en cours ou prérequis manquants)")
                return Result.success()
            }

            when {
                result.errors.isEmpty() -> Result.success()
                else -> {
                    // Partial errors retry until the third attempt, then end as success so the
                    // work is not marked failed.
                    Log.w(TAG, "Sync partielle — ${result.errors.size} erreurs : ${result.errors.H0()}")
                    // Retry sur erreur partielle (max 3 tentatives total)
                    if (runAttemptCount < 3) Result.retry() else Result.success()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "SyncWorker exception", e)
            // Exceptions, unlike partial errors, end as failure after the third attempt.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    companion object {
        private const val TAG = "SyncWorker"
    }
}
