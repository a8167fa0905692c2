/*
 * Records the current location as the start point of the section selected by sectionsStore, then
 * upserts a copy with a new updatedAt and syncStatus "MODIFIED". The call returns without writing
 * if the index is out of range, a start latitude already exists, or no location is available.
 */
package app.branedor

import android.content.Context
import com.jalvedex.app.data.local.entity.SectionBranedor
import java.time.Instant
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.data.DatabaseHolder
import app.draft.LocationHelper

class SectionLocationUpdater(
    private val context: Context,
    private val database: DatabaseHolder,
    private val sectionsState: State<List<SectionBranedor>>,
    private val sectionsStore: MutableIntState
) {
    suspend fun run() {
        val sections = sectionsState.value
        // getOrNull turns a stale or negative index into a silent return.
        val activeSection = sections.getOrNull(sectionsStore.intValue) ?: return
        // The start point is recorded only once per section
        if (activeSection.latitudeDebut != null) return

        val loc = LocationHelper.currentLocation(context) ?: return

        val lat = loc.latitude
        val lng = loc.longitude
        val dateDebut = Instant.now()
        // copy keeps every other field of the section unchanged.
        val updated = activeSection.copy(
            latitudeDebut = lat,
            longitudeDebut = lng,
            updatedAt = dateDebut, syncStatus = "MODIFIED"
        )
        database.db.sectionsBranedorDao().upsert(updated)

        activeSection.numero
        loc.latitude
    }
}
