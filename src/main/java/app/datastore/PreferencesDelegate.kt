/*
 * Acts as a property delegate that builds one preferences DataStore per delegate instance, on the
 * first read from any Context. That first read runs produceMigrations on the application context.
 * It then creates the store in the given scope, with a file named by name. Later reads return the
 * cached store without taking the lock.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferencesDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * The monitor that guards the creation of instance.
     */
    val lock = Any()

    /**
     * Marked volatile so that a store published under the lock is visible to threads that read it
     * outside the lock.
     */
    @Volatile
    var instance: DataStore<Preferences>? = null

    // Double-checked locking so that only one store is created per delegate
    override operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val current = instance
        if (current != null) return current
        synchronized(lock) {
            // Checked again under the lock, because another thread may have created the store
            // after the first check.
            if (instance == null) {
                // The migrations and the file lookup get the application context, not thisRef
                // itself.
                val appContext = thisRef.applicationContext
                val migrations = produceMigrations(appContext)
                instance = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = migrations,
                    scope = scope,
                ) { appContext.preferencesDataStoreFile(name) }
            }
            return instance!!
        }
    }
}
