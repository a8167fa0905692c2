package app.releve.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

/**
 * ObservationSaveAction's save: with a species picked, writes the inventory's observation and its
 * herpetofauna detail (ObservationHerpeto), then calls [onSaved]. A blank or
 * non-numeric count is 1, blank remarks are null, the position a WKT point when taken. Without a
 * species nothing is written. [inventaireId] is the herpetology relevé: the detail row is its, the
 * observation its session's. [projetCode] names the form's protocol; the rows have no column for it.
 */
fun saveObservation(
    scope: CoroutineScope,
    espece: MutableState<*>,
    effectif: MutableState<*>,
    stade: MutableState<*>,
    comportement: MutableState<*>,
    support: MutableState<*>,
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
    scope.launch {
        val database = container.database
        val observation = Observation(
            id = UUID.randomUUID().toString(),
            sessionId = database.releveHerpetoDao().getById(inventaireId)?.sessionId ?: inventaireId,
            cdNom = selected.cdNom,
            taxonLabel = selected.displayName,
            effectif = count,
            stade = stade.value as String?,
            comportement = comportement.value as String?,
            geometrie = if (lat != null && lon != null) String.format(Locale.ROOT, "POINT(%.6f %.6f)", lon, lat) else null,
            remarques = notes,
        )
        database.observationsDao().insert(observation)
        database.observationHerpetoDao().insert(
            ObservationHerpeto(
                id = UUID.randomUUID().toString(),
                releveId = inventaireId,
                cdNom = selected.cdNom,
                effectif = count,
                stade = observation.stade,
                comportement = observation.comportement,
                support = support.value as String? ?: "direct",
                latitude = lat,
                longitude = lon,
                remarques = notes,
            )
        )
        onSaved()
    }
}
