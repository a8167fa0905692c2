/*
 * Starts the photo save on the main dispatcher, where SaveCoroutine moves it onto Dispatchers.IO,
 * so the caller suspends until SavePhotoJob completes.
 */
package app.photos

import android.content.Context
import android.net.Uri
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.SaveTaskCoroutine(
    context: Context,
    uri: Uri,
    dao: PhotosDao,
    photoDir: File,
    timestamp: String,
    stationId: String
) {
    withContext(Dispatchers.Main, {
        SaveCoroutine(context, uri, dao, photoDir, timestamp, stationId)
    })
}
