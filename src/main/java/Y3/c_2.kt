package Y3

import com.jalvedex.app.data.local.db.AppDatabase

/** R8's name of the app's database container, app.data.DatabaseHolder (which extends it). */
abstract class c_2 {
    abstract val database: AppDatabase
}
