package app.keys

import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef

/** Replaces the whole habitat reference (HabitatRefDao.replaceAll's steps; the callers run it in one transaction). */
suspend fun HabitatRefDao.deleteAndInsertAll(items: List<*>) {
    deleteAll()
    @Suppress("UNCHECKED_CAST")
    insertAll(items as List<HabitatRef>)
}
