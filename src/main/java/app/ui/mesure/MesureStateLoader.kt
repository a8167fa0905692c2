/*
 * Fills a set of caller-owned Compose states from one stored compensation measure so the fields
 * can be edited. It looks the measure up by id through the database held by dbProvider, copies
 * each field into its state, then loads the measure's derogated species list. If the id is null or
 * no row matches, it returns early and every state keeps its previous value. Null text fields
 * become "", and numeric fields become their string form or "". geometrieState is the exception:
 * it receives the nullable geometry unchanged.
 */
package app.ui.mesure

import androidx.compose.runtime.MutableState

import com.jalvedex.app.data.local.entity.MesureEspeceDerogee

import app.data.DatabaseHolder

suspend fun MesureStateLoader(
    mesureId: String?,
    dbProvider: DatabaseHolder,
    nomMesureState: MutableState<String>,
    codeState: MutableState<String>,
    categorieErcState: MutableState<String>,
    sousCategorieErcState: MutableState<String>,
    typeProcedureState: MutableState<String>,
    refActeState: MutableState<String>,
    refEtudeState: MutableState<String>,
    dateActeState: MutableState<String>,
    echeanceSuiviState: MutableState<String>,
    surfaceHaState: MutableState<String>,
    lineairePrescritState: MutableState<String>,
    nbPointsPrescritsState: MutableState<String>,
    communesInseeState: MutableState<String>,
    descriptionState: MutableState<String>,
    objectifsState: MutableState<String>,
    maitreOuvrageState: MutableState<String>,
    operateurSuiviState: MutableState<String>,
    dureeObligationState: MutableState<String>,
    statutState: MutableState<String>,
    remarquesState: MutableState<String>,
    geometrieState: MutableState<String?>,
    especesDerogeesState: MutableState<List<MesureEspeceDerogee>>
) {
    val db = dbProvider.database
    // A null id means there is nothing to load, so no state is touched.
    if (mesureId == null) return
    // A lookup that finds no row also returns before any assignment, so the states are never left
    // half-filled from this call.
    val mesure = db.mesuresCompensatoiresDao().getById(mesureId) ?: return
    
    // This uses the same fallback as the header card's name, but ends in "" so the editable field
    // starts empty instead of showing placeholder text.
    nomMesureState.value = mesure.nomMesure ?: mesure.type ?: ""
    codeState.value = mesure.code ?: ""
    categorieErcState.value = mesure.categorieErc ?: ""
    sousCategorieErcState.value = mesure.sousCategorieErc ?: ""
    typeProcedureState.value = mesure.typeProcedure ?: ""
    refActeState.value = mesure.refActe ?: ""
    refEtudeState.value = mesure.refEtude ?: ""
    // This uses the same date fallback as the details card, with "" as the final value in place of
    // "Non définie".
    dateActeState.value = mesure.dateActe ?: mesure.dateDebutObligation ?: ""
    echeanceSuiviState.value = mesure.echeanceSuivi ?: ""
    // Numbers are converted with toString for text fields; a null number gives "" rather than the
    // text "null".
    surfaceHaState.value = mesure.surfaceHa?.toString() ?: ""
    lineairePrescritState.value = mesure.lineairePrescritM?.toString() ?: ""
    nbPointsPrescritsState.value = mesure.nbPointsPrescrits?.toString() ?: ""
    communesInseeState.value = mesure.communesInsee ?: ""
    descriptionState.value = mesure.description ?: ""
    objectifsState.value = mesure.objectifs ?: ""
    maitreOuvrageState.value = mesure.maitreOuvrage ?: ""
    operateurSuiviState.value = mesure.operateurSuivi ?: ""
    dureeObligationState.value = mesure.dureeObligationAnnees?.toString() ?: ""
    statutState.value = mesure.statut
    remarquesState.value = mesure.remarques ?: ""
    // Geometry stays nullable here. The species list is fetched last with a second DAO call keyed
    // by the same mesureId.
    geometrieState.value = mesure.geometrie
    // Charger les espèces dérogées
    especesDerogeesState.value = db.mesureEspeceDerogeeDao().getByMesureSync(mesureId)
}
