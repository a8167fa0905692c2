/*
 * Runs SavePhotoJob on the IO dispatcher, suspending the caller until it finishes.
 */
package app.photos

import android.content.Context
import android.net.Uri
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File

/** Saves the photo on the IO dispatcher. */
internal suspend fun PhotoSaveCoroutine(context: Context, uri: Uri, photosDao: PhotosDao, internalDir: File, inventoryId: String, timestamp: String) {
    // The job is constructed, then invoked with the withContext scope.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { SavePhotoJob(context, uri, photosDao, internalDir, inventoryId, timestamp)(this) }
}
