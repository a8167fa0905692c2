// Stand-in for R8's name of preferencesDataStore's default produceMigrations (m: the context's migrations, none).
package n1

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object a_2 {
    @JvmField
    val m: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
