package photos

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File

/**
 * The photos section of a form (entiteType, entiteId; files under photoDir): the forms' full section,
 * app.db.DbUtil.photoSection (take, pick, list); before the entity has an id, only its count.
 */
@Composable
fun PhotoSection(entiteType: String, entiteId: String?, photosDao: PhotosDao, photoDir: File) {
    if (entiteId != null) app.db.DbUtil.photoSection(entiteType, entiteId, photosDao, photoDir)
    else Text("Photos (0)", style = MaterialTheme.typography.titleSmall)
}
