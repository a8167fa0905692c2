/*
 * Writes the water point form to the database as one StationAmphibien upsert, then calls onSaved.
 * Each field is read from its MutableState when the action is invoked. The stored row with the
 * same id is read first, only to keep its geometry and creation date.
 */
package app.ui.station

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.StationAmphibien
import java.time.Instant

/**
 * Saves the water point of the form (ActionLambda case 0 launches it once the name is not blank).
 * Blank text is stored as null and numbers that don't parse as null; a stored station keeps its
 * creation date.
 */
class SaveAmphibienStationAction(
    private val stationId: String,
    private val siteId: String,
    private val database: DatabaseHolder,
    private val onSaved: () -> Unit,
    private val nomState: MutableState<String>,
    private val typeMilieuState: MutableState<String>,
    private val permanenceState: MutableState<String>,
    private val surfaceState: MutableState<String>,
    private val profondeurState: MutableState<String>,
    private val vegetationState: MutableState<String>,
    private val poissonsState: MutableState<String>,
    private val ombrageState: MutableState<String>,
    private val latitudeState: MutableState<Double?>,
    private val longitudeState: MutableState<Double?>,
    private val statutState: MutableState<String>,
    private val remarquesState: MutableState<String>,
) {
    suspend operator fun invoke() {
        val dao = database.database.stationsAmphibienDao()
        // Null for a new station. In that case geometrie is null and createdAt becomes now.
        val stored = dao.getById(stationId)
        // Every form field is written as it stands, so a blank field saves null rather than the
        // stored value. For example, a surface of "12,5" fails toFloatOrNull and saves null.
        dao.upsert(
            StationAmphibien(
                id = stationId,
                siteId = siteId,
                nom = nomState.value.trim(),
                typeMilieu = typeMilieuState.value.ifBlank { null },
                permanence = permanenceState.value.ifBlank { null },
                surfaceM2 = surfaceState.value.toFloatOrNull(),
                profondeurMaxCm = profondeurState.value.toIntOrNull(),
                vegetationPct = vegetationState.value.toIntOrNull(),
                presencePoissons = poissonsState.value.ifBlank { null },
                ombrage = ombrageState.value.ifBlank { null },
                latitude = latitudeState.value,
                longitude = longitudeState.value,
                geometrie = stored?.geometrie,
                statut = statutState.value,
                remarques = remarquesState.value.ifBlank { null },
                createdAt = stored?.createdAt ?: Instant.now(),
            )
        )
        // Runs only after upsert returns. If the DAO throws, onSaved is not called.
        onSaved()
    }
}
