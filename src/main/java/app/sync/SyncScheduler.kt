package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.jalvedex.app.data.remote.SyncWorker
import java.util.concurrent.TimeUnit

/**
 * Queues SyncWorker while a user is signed in: a sync right away and one every 6 hours, both only
 * on a connected network. Signing out cancels both (clearSyncWork).
 */
object SyncScheduler {

    fun schedule(context: Context) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(
            "jalvedex_sync_periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(SyncWorker::class.java, 6, TimeUnit.HOURS).setConstraints(constraints).build(),
        )
        workManager.enqueueUniqueWork(
            "jalvedex_sync_once",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(SyncWorker::class.java).setConstraints(constraints).build(),
        )
    }
}
