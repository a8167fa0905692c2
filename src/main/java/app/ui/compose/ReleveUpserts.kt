package app.ui.compose

import com.jalvedex.app.data.local.db.dao.ReleveHerpetoDao
import com.jalvedex.app.data.local.entity.ReleveHerpeto

/*
 * The herpetofauna survey upsert, moved as it stands from the R8-merged ComposeUtils.kt, whose other
 * members (library internals merged by R8) don't compile yet.
 */
abstract class ReleveUpserts {

    companion object {
        /**
         * An existing id is updated; anything else is inserted.
         */
        @JvmStatic
        suspend fun upsertReleve(dao: ReleveHerpetoDao, releve: ReleveHerpeto) {
            if (dao.getById(releve.id) != null) {
                dao.update(releve)
            } else {
                dao.insert(releve)
            }
        }
    }
}
