/*
 * Copies a stored station into the form's state holders when an id is given. load suspends, so it
 * runs from a coroutine; it reads the row through the DAO and writes each column into its
 * MutableState. Missing text and numbers become empty strings, and missing coordinates and status
 * stay null.
 */
package app.ui.station

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/**
 * Keeps no values of its own; every write goes to a state the caller owns and reads in
 * composition.
 */
class StationFormLoader(
    private val stationId: String?,
    private val database: DatabaseHolder,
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
    private val statutState: MutableState<String?>,
    private val remarquesState: MutableState<String?>
) {
    suspend fun load() {
        // With a null id, or no row for it, every state keeps its current value.
        val id = stationId ?: return
        database.appDatabase.stationsAmphibienDao().getById(id)?.let { s ->
            nomState.value = s.nom; typeMilieuState.value = s.typeMilieu ?: ""
            permanenceState.value = s.permanence ?: ""
            // The surface shows as stored, whole numbers without ".0": 40 m² as "40", 12.5 m² as "12.5".
            surfaceState.value = s.surfaceM2?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: ""
            // A depth of 15 shows as "15"; a null depth shows as "".
            profondeurState.value = s.profondeurMaxCm?.toString() ?: ""
            vegetationState.value = s.vegetationPct?.toString() ?: ""
            poissonsState.value = s.presencePoissons ?: ""; ombrageState.value = s.ombrage ?: ""
            // Coordinates stay nullable rather than being turned into text.
            latitudeState.value = s.latitude; longitudeState.value = s.longitude
            statutState.value = s.statut; remarquesState.value = s.remarques ?: ""
        }
    }
}
