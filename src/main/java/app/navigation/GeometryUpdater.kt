/*
 * Saves the pending WKT as the geometry of the mesuresCompensatoires row with this id, stamping
 * the current time, and then clears it.
 */
package app.navigation

import java.time.Instant
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import app.data.DatabaseHolder

internal class GeometryUpdater(
    private val id: String?,
    private val database: DatabaseHolder,
    private val savedState: SavedStateHandle,
    private val geometry: MutableState<String?>
) {
    suspend fun update() {
        // Nothing is written when the id or the pending WKT is null.
        val mesureId = id ?: return
        val wkt = geometry.value ?: return
        database.db.mesuresCompensatoiresDao().updateGeometrie(mesureId, wkt, Instant.now())
        // Clearing both the saved-state key and the state stops the same WKT from being saved
        // again on a later call.
        savedState.remove<String>("geometry_wkt")
        geometry.value = null
    }
}
