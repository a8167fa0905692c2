package photos

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvedex.app.data.local.db.dao.PhotosDao
import kotlinx.coroutines.flow.flowOf
import java.io.File

/** The photos section of a form: how many photos the entity has (entiteType, entiteId); files under photoDir. */
@Composable
fun PhotoSection(entiteType: String, entiteId: String?, photosDao: PhotosDao, photoDir: File) {
    val count = remember(entiteType, entiteId) {
        if (entiteId == null) flowOf(0) else photosDao.countByEntite(entiteType, entiteId)
    }.collectAsState(0)
    Text("Photos (${count.value})", style = MaterialTheme.typography.titleSmall)
}
