/*
 * Fills a form's MutableState holders from the project stored under projetId, with one parameter
 * for each editable field. Null text columns become empty strings so every field shows plain text,
 * and the numeric follow-up duration is converted with toString. With a null id or no matching row
 * nothing is assigned, and the states keep whatever the caller set. SaveProjetCoroutine takes the
 * same states and maps blanks back to null.
 */
package app.project.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

internal suspend fun LoadProjetCoroutine(projetId: String?, database: DatabaseHolder, nom: MutableState<String>, nomComplet: MutableState<String>, code: MutableState<String>, clientNom: MutableState<String>, clientContact: MutableState<String>, clientEmail: MutableState<String>, clientTelephone: MutableState<String>, chefProjet: MutableState<String>, chefProjetEmail: MutableState<String>, chefProjetTelephone: MutableState<String>, cadreReglementaire: MutableState<String>, dateArrete: MutableState<String>, dureeSuiviAns: MutableState<String>, dateDebut: MutableState<String>, dateFin: MutableState<String>, departement: MutableState<String>, region: MutableState<String>, organismeGestionnaire: MutableState<String>, jddId: MutableState<String>, jddCode: MutableState<String>, cadreAcquisitionSinp: MutableState<String>, autorisationsAcces: MutableState<String>, contraintesTerrain: MutableState<String>, consignesSecurite: MutableState<String>, contactsTerrain: MutableState<String>, remarques: MutableState<String>,) {
    // A null id marks a new project, so there is nothing to load.
    val id = projetId ?: return

    // A null result skips every assignment below, leaving the states unchanged.
    val projetOp = database.projetsDao.value.getById(id)

    if (projetOp != null) {
        // nom gets no fallback, so the entity's nom is read as non-null text.
        nom.value = projetOp.nom
        nomComplet.value = projetOp.nomComplet ?: ""
        code.value = projetOp.code ?: ""
        clientNom.value = projetOp.clientNom ?: ""
        clientContact.value = projetOp.clientContact ?: ""
        clientEmail.value = projetOp.clientEmail ?: ""
        clientTelephone.value = projetOp.clientTelephone ?: ""
        chefProjet.value = projetOp.chefProjet ?: ""
        chefProjetEmail.value = projetOp.chefProjetEmail ?: ""
        chefProjetTelephone.value = projetOp.chefProjetTelephone ?: ""
        cadreReglementaire.value = projetOp.cadreReglementaire ?: ""

        dateArrete.value = projetOp.dateArrete ?: ""
        // Duration is numeric: 5 shows as "5" and null as ""; saving parses it back with
        // toIntOrNull.
        dureeSuiviAns.value = projetOp.dureeSuiviAns?.toString() ?: ""

        dateDebut.value = projetOp.dateDebut ?: ""
        dateFin.value = projetOp.dateFin ?: ""

        departement.value = projetOp.departement ?: ""
        region.value = projetOp.region ?: ""
        organismeGestionnaire.value = projetOp.organismeGestionnaire ?: ""
        jddId.value = projetOp.jddId ?: ""
        jddCode.value = projetOp.jddCode ?: ""
        cadreAcquisitionSinp.value = projetOp.cadreAcquisitionSinp ?: ""
        autorisationsAcces.value = projetOp.autorisationsAcces ?: ""
        contraintesTerrain.value = projetOp.contraintesTerrain ?: ""
        consignesSecurite.value = projetOp.consignesSecurite ?: ""
        contactsTerrain.value = projetOp.contactsTerrain ?: ""
        remarques.value = projetOp.remarques ?: ""
    }
}
