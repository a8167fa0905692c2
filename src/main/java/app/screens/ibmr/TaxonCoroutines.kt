package app.screens.ibmr

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.IbmrTaxon
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import java.time.Instant
import java.util.UUID

/*
 * The coroutines the IBMR screen's actions launch (SaveTaxonAction, RemoveReleveAction,
 * LaunchEffectAction). The trailing continuation of their compiled constructors is not used.
 */

/**
 * Adds [taxon] to the relevé with the lowest cover class (KI 1) and its reference Csi and Ei, then
 * clears the search text and closes the suggestions.
 */
@Suppress("UNCHECKED_CAST")
class SaveTaxonCoroutine(
    private val releveId: String,
    private val taxon: IbmrTaxon,
    private val database: DatabaseHolder,
    query: M.f0_2<*>,
    showSuggestions: M.f0_2<*>,
    completion: Any?,
) : suspend (Any?) -> Unit {
    private val query = query as MutableState<String>
    private val showSuggestions = showSuggestions as MutableState<Boolean>

    override suspend fun invoke(scope: Any?) {
        database.database.releveIBMRDao().upsertTaxon(
            ReleveIBMRTaxon(
                id = UUID.randomUUID().toString(), releveId = releveId, ibmrTaxonId = taxon.id,
                nomTaxon = taxon.nomTaxon, csi = taxon.csi, ei = taxon.ei, ki = 1,
                determineLabo = taxon.detLaboRecommande,
            )
        )
        query.value = ""
        showSuggestions.value = false
    }
}

/** Saves [taxon] with the cover class [ki] picked for it, marked for the next sync. */
class UpsertTaxonSuspend(
    private val database: DatabaseHolder,
    private val taxon: ReleveIBMRTaxon,
    private val ki: Int,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        database.database.releveIBMRDao().upsertTaxon(taxon.copy(ki = ki, updatedAt = Instant.now(), syncStatus = "MODIFIED"))
    }
}

/**
 * Saves the relevé [releveId] of the session [sessionId] from the form's states (a length that is
 * not a number keeps the 100 m default), then leaves through [onDone].
 */
@Suppress("UNCHECKED_CAST")
class SaveStationCoroutine(
    private val sessionId: String,
    private val releveId: String,
    private val database: DatabaseHolder,
    private val onDone: b5.a_2<*>,
    private val stationNom: M.f0_2<*>,
    private val longueurTroncon: M.f0_2<*>,
    private val typeEcoulement: M.f0_2<*>,
    private val profondeurMax: M.f0_2<*>,
    private val substratDominant: M.f0_2<*>,
    private val latitude: M.f0_2<*>,
    private val longitude: M.f0_2<*>,
    private val remarques: M.f0_2<*>,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        database.database.releveIBMRDao().upsert(ReleveIBMR(
            id = releveId, sessionId = sessionId, stationNom = stationNom.value as String,
            longueurTronconM = (longueurTroncon.value as String).trim().toIntOrNull() ?: 100,
            typeEcoulement = typeEcoulement.value as String? ?: ReleveIBMR.TYPE_MIXTE,
            profondeurMaxCm = (profondeurMax.value as String).trim().toIntOrNull(),
            substratDominant = substratDominant.value as String?,
            latitude = latitude.value as Double?, longitude = longitude.value as Double?,
            remarques = (remarques.value as String).ifBlank { null },
        ))
        onDone.invoke()
    }
}
