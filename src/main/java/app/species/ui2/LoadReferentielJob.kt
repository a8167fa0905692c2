/*
 * Fills a shared referential state for one contact and season from the local database. It queries
 * by species code first and by cdNom only when the code is null or has no match.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro

/**
 * Load reference data from the Vigie-Chiro referential.
 * Looks up by species code first, then falls back to the cdNom.
 */
private suspend fun loadReferentielJob(
    component: ComponentContainer,
    contact: ContactAcoustique,
    saison: String,
    referentiel: MutableState<ReferentielVigieChiro?>,
) {
    val referentielDao = component.database.referentielVigieChiroDao()

    val codeEspece = contact.codeEspece
    if (codeEspece != null) {
        val referentielByCode = referentielDao.getByCodeAndSaison(codeEspece, saison)
        if (referentielByCode != null) {
            referentiel.value = referentielByCode
            // The early return skips the cdNom query once the species code has matched.
            return
        }
    }

    val cdNom = contact.cdNom
    val referentielByCdnom = if (cdNom != null) {
        referentielDao.getByCdNomAndSaison(cdNom, saison)
    } else {
        null
    }

    // If neither lookup matches, or both keys are null, the state is set to null, which clears any
    // referential held from an earlier contact.
    referentiel.value = referentielByCdnom
}
