/*
 * Records an absence observation for each selected missing species, tying every record to the
 * passage name as its session id.
 */
package app.observation.ui

import app.data.DatabaseHolder

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Observation
import habitat.query.EspeceManquante
import java.util.UUID

suspend fun insertAbsenceObservations(
    observationFlow: MutableState<List<EspeceManquante>>,
    selectedIdsFlow: MutableState<Set<Int>>,
    passageName: String,
    sessionHolder: DatabaseHolder
) {
    // Only species whose cdNom is in the selection are kept; selected ids with no matching species
    // are ignored, and an empty selection inserts nothing.
    val especesACocher = observationFlow.value.filter { item ->
        item.cdNom in selectedIdsFlow.value
    }
    // Rows are inserted one at a time, each under a fresh random UUID.
    especesACocher.forEach { espece ->
        sessionHolder.database.observationsDao().insert(
            Observation(
                id = UUID.randomUUID().toString(),
                sessionId = passageName,
                cdNom = espece.cdNom,
                taxonLabel = espece.taxonLabel,
                absence = true,
                statutObservation = "No",
                remarques = "Absence confirmée — espèce cible mesure compensatoire"
            )
        )
    }
}
