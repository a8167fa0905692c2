package photos

import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.time.Instant

/**
 * Records where a photo lives in the storage bucket (or an error marker), stamping updated_at now.
 */
suspend fun updateStoragePath(photosDao: PhotosDao, photoId: String, storagePath: String) =
    photosDao.updateStoragePath(photoId, storagePath, Instant.now())
