/*
 * Fills the plate form's states from the stored plate with the given id. Missing text becomes an
 * empty string, and the order number is turned into text.
 */
package app.plaque

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

// ─── Coroutines de chargement / sauvegarde ───────────────────────────────────

suspend fun loadPlaqueReptileCoroutine(
    physiqueState: MutableState<String>,
    ordreState: MutableState<String>,
    materiauState: MutableState<String>,
    dimensionsState: MutableState<String>,
    remarquesState: MutableState<String>,
    dateState: MutableState<String>,
    habitatState: MutableState<String>,
    expositionState: MutableState<String>,
    statutState: MutableState<String>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    container: DatabaseHolder,
    id: String?,
){
    // With no id, only the order is cleared; every other state keeps what it held, and the
    // database is not read.
    if (id == null) { ordreState.value = ""; return }
    // If no plate matches the id, all states keep their current values. The status is copied as
    // stored, with no blank fallback.
    container.database.plaquesReptileDao().getById(id)?.let {
        physiqueState.value = it.idPhysique
        ordreState.value = it.ordre.toString()
        materiauState.value = it.materiau ?: ""
        dimensionsState.value = it.dimensionsCm ?: ""
        remarquesState.value = it.remarques ?: ""
        dateState.value = it.dateInstallation ?: ""
        habitatState.value = it.habitatContexte ?: ""
        expositionState.value = it.exposition ?: ""
        statutState.value = it.statut
        latitudeState.value = it.latitude
        longitudeState.value = it.longitude
    }
}
