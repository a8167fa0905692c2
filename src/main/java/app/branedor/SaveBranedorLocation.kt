/*
 * Saves the device's current position as a section's end coordinates, at most once. If an end
 * latitude is already set or no location is returned, nothing is written; onComplete runs last on
 * every path.
 */
package app.branedor

import android.content.Context
import app.draft.LocationHelper
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.SectionBranedor
import java.time.Instant

class SaveBranedorLocation(
    private val branedor: SectionBranedor,
    private val context: Context,
    private val database: DatabaseHolder,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        if (branedor.latitudeFin != null) {
            onComplete()
            return
        }
        val location = LocationHelper.currentLocation(context) ?: run {
            onComplete()
            return
        }
        // The copied row also gets a fresh updatedAt and syncStatus MODIFIED, while all other
        // fields stay unchanged.
        database.db.sectionsBranedorDao().upsert(
            branedor.copy(
                latitudeFin = location.latitude,
                longitudeFin = location.longitude,
                updatedAt = Instant.now(), syncStatus = "MODIFIED"
            )
        )
        onComplete()
    }
}
