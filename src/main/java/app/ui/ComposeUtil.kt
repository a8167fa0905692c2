package app.ui

import androidx.compose.runtime.Composable
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File

/** Shared composables under the name the site detail calls. */
object ComposeUtil {
    /** The photos of an entity: photos.PhotoSection. */
    @Composable
    fun photosSection(entiteType: String, entiteId: String, photosDao: PhotosDao, photoDir: File) =
        photos.PhotoSection(entiteType, entiteId, photosDao, photoDir)
}
