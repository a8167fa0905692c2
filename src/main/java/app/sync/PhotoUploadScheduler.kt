/*
 * Queues a single run of PhotoUploadWorker through WorkManager. The run waits for any network
 * connection and retries with exponential backoff starting at 30 seconds.
 */
package app.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalvedex.app.data.remote.PhotoUploadWorker
import java.util.concurrent.TimeUnit

object PhotoUploadScheduler {

    fun schedulePhotoUpload(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest.Builder(PhotoUploadWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("photo_upload")
            .build()

        // Because KEEP is used under a unique name, calls made while an upload is still queued or
        // running are ignored. After that upload finishes, the next call queues a fresh one.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "jalvedex_photo_upload",
            ExistingWorkPolicy.KEEP,
            request
        )
    }
}
