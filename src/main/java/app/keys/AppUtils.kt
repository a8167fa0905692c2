package app.keys

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef

/** Replaces the whole habitat reference (HabitatRefDao.replaceAll's steps; the callers run it in one transaction). */
suspend fun HabitatRefDao.deleteAndInsertAll(items: List<*>) {
    deleteAll()
    @Suppress("UNCHECKED_CAST")
    insertAll(items as List<HabitatRef>)
}

/** The "GPS" / "Ma position" icon of the map tool bars. */
val myLocationIcon: ImageVector
    get() = Icons.Filled.MyLocation

/** The water icon of the empty wetland sondage list. */
val waterIcon: ImageVector
    get() = Icons.Filled.WaterDrop
