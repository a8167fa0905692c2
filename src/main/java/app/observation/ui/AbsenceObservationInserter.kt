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
    // Selected ids with no matching item are ignored, and an empty selection inserts nothing.
    val especesACocher = observationFlow.value.filter { item ->
        item.cdNom in selectedIdsFlow.value
    }
    // Each row gets a fresh UUID and is inserted on its own, so a failure partway leaves earlier
    // rows stored.
    especesACocher.forEach { espece ->
        sessionHolder.database.observationsDao().insert(
            Observation(
                id = UUID.randomUUID().toString(),
                passage_name = passageName,
                taxon_id = espece.cdNom,
                taxon_label = espece.taxonLabel,
                is_absence = true,
                presence = "No",
                espece_cible_confirmee_absente = "Absence confirmée — espèce cible mesure compensatoire"
            )
        )
    }
}
