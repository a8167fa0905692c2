package habitat.query

import com.jalvedex.app.data.local.db.dao.HabitatRefDao

/** The habitat reference DAO under the name DaoTransactionBlock gives it. */
typealias ItemsStore = HabitatRefDao
