/*
 * Suspends to fetch a stored IBMR record by id, then copies its fields into the form states. A
 * null id or a missing record leaves every state untouched. Numbers are turned into strings for
 * the text fields.
 */
package app.screens.ibmr

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

internal suspend fun loadReleveIBMR(
    releveId: String?,
    database: DatabaseHolder,
    stationNom: MutableState<String?>,
    longueurTroncon: MutableState<String>,
    typeEcoulement: MutableState<String?>,
    profondeurMax: MutableState<String>,
    substratDominant: MutableState<String?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    remarques: MutableState<String>,
) {
    releveId ?: return
    val dao = database.db.releveIBMRDao()
    val releve = dao.getById(releveId) ?: return

    stationNom.value = releve.stationNom
    longueurTroncon.value = releve.longueurTronconM.toString()
    typeEcoulement.value = releve.typeEcoulement
    // A null depth or null remarks become an empty string, so a missing depth shows as a blank
    // field rather than the text "null".
    profondeurMax.value = releve.profondeurMaxCm?.toString() ?: ""
    substratDominant.value = releve.substratDominant
    latitude.value = releve.latitude
    longitude.value = releve.longitude
    remarques.value = releve.remarques ?: ""
}
