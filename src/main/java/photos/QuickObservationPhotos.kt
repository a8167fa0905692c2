package photos

import androidx.compose.runtime.Composable
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import java.util.UUID

/** The photos taken for the observation being entered (their files), and the way to take one more. */
class PhotoPicker(val takePhoto: () -> Unit)

/** Attaches photo files to an entity. */
class PhotoRepository(private val photosDao: PhotosDao) {
    suspend fun attach(entiteType: String, entiteId: String, paths: List<String>) {
        paths.forEach { path ->
            photosDao.insert(Photo(id = UUID.randomUUID().toString(), entiteType = entiteType, entiteId = entiteId, cheminLocal = path))
        }
    }
}

/** The photos section of the observation form: its photo count. */
@Composable
fun countQueryRows(entiteType: String, entiteId: String?, photosDao: PhotosDao, photoDir: File) =
    PhotoSection(entiteType, entiteId, photosDao, photoDir)
