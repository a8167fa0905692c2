package app.photos

import android.content.Context
import android.net.Uri
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.SaveCoroutine(
    context: Context,
    uri: Uri,
    dao: PhotosDao,
    photoDir: File,
    timestamp: String,
    stationId: String
) {
    // Runs the whole save on Dispatchers.IO. The caller suspends until SavePhotoJob completes.
    withContext(Dispatchers.IO, SavePhotoJob(context, uri, dao, photoDir, timestamp, stationId))
}
