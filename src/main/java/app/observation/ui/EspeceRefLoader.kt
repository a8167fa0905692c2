package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Observation

/**
 * Charge le taxon d'une observation via EspeceRefDao.getByCdNom(cd_nom),
 * puis met à jour les MutableState passés en paramètre.
 */
suspend fun loadEspeceRef(
    observation: Observation,
    database: DatabaseHolder,
    lbNomState: MutableState<String?>,
    nomVernState: MutableState<String?>,
    cdRefState: MutableState<Int?>
) {
    // Without a cdNom, return early and leave all three states holding their previous values.
    val cdNom = observation.cdNom ?: return
    val espece = database.db.especeRefDao().getByCdNom(cdNom.toInt())
    lbNomState.value = espece?.lbNom
    nomVernState.value = when {
        espece !== null -> {
            val nom = espece.nomVern
            // A blank vernacular name becomes null, so the UI has one "no name" case.
            if (!nom.isBlank()) nom else null
        }
        else -> null
    }
    cdRefState.value = espece?.cdRef
}
