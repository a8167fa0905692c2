package upload

import android.content.Context
import app.sync.PhotoUploadScheduler

/** Queues the upload of the photos saved locally. */
class PhotoUploader(private val context: Context) {
    fun schedule() = PhotoUploadScheduler.schedulePhotoUpload(context)
}
