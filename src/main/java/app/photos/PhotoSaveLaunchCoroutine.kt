package app.photos

import android.content.Context
import android.net.Uri
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File

/** Saves the photo in a context that is not cancelled with its caller. */
internal suspend fun PhotoSaveLaunchCoroutine(context: Context, uri: Uri, photosDao: PhotosDao, internalDir: File, inventoryId: String, timestamp: String) {
    // Cancelling the caller does not interrupt the save midway; this returns only once the save
    // has finished.
    kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) { PhotoSaveCoroutine(context, uri, photosDao, internalDir, inventoryId, timestamp) }
}
