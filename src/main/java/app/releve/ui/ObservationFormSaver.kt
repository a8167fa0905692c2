package app.releve.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.ui.comptage.buildObservation
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * ObservationSaveAction's save: with a species picked, writes the herpetofauna detail (ObservationHerpeto)
 * and, as the plate follow-up's save does, its session's observation (buildObservation), then calls [onSaved].
 * A blank or non-numeric count is 1, blank remarks are null. [plaque] holds the picked plate's physical id; the row
 * keeps the id of that active plate of the relevé's site. Without a species nothing is written.
 * [inventaireId] is the herpetology relevé. [projetCode] names the form's protocol; the rows have no column for it.
 */
fun saveObservation(
    scope: CoroutineScope,
    espece: MutableState<*>,
    effectif: MutableState<*>,
    stade: MutableState<*>,
    comportement: MutableState<*>,
    support: MutableState<*>,
    plaque: MutableState<*>,
    remarques: MutableState<*>,
    latitude: MutableState<*>,
    longitude: MutableState<*>,
    container: DatabaseHolder,
    onSaved: () -> Unit,
    projetCode: String,
    inventaireId: String,
) {
    val selected = espece.value as EspeceRef? ?: return
    val count = (effectif.value as String).toIntOrNull() ?: 1
    val notes = (remarques.value as String).ifBlank { null }
    val lat = latitude.value as Double?
    val lon = longitude.value as Double?
    val plaqueNom = plaque.value as String?
    scope.launch {
        val database = container.database
        val plaqueId = plaqueNom?.let { nom -> database.releveHerpetoDao().getById(inventaireId)?.let { database.plaquesReptileDao().getActiveBySite(it.siteId) }?.firstOrNull { it.idPhysique == nom }?.id }
        val herpeto = ObservationHerpeto(
            id = UUID.randomUUID().toString(),
            releveId = inventaireId,
            cdNom = selected.cdNom,
            effectif = count,
            stade = stade.value as String?,
            comportement = comportement.value as String?,
            support = support.value as String? ?: "direct",
            plaqueId = plaqueId,
            latitude = lat,
            longitude = lon,
            remarques = notes,
        )
        database.observationHerpetoDao().insert(herpeto)
        database.releveHerpetoDao().getById(inventaireId)?.let { database.observationsDao().insert(buildObservation(herpeto, it, selected.displayName)) }
        onSaved()
    }
}
