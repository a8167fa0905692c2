/*
 * Saves one species of a phyto survey in stages. saveReleve first writes the survey from the form
 * states. The species row is then upserted, and the survey is read back by releveIdState's value
 * to build a matching Observation. That observation holds the protocol fields as a JSON string, an
 * optional WKT point, and the species id as identifiantOrigine. Finally the species form holders
 * are cleared; a thrown exception at any earlier step skips that reset.
 */
package app.ui.releve

import app.data.DatabaseHolder

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ui.AppIcons
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Enregistre le relevé, ajoute l'espèce au relevé phyto, crée l'observation
 * correspondante puis réinitialise le formulaire d'espèce.
 */
internal suspend fun savePhytoReleve(
    appContainer: DatabaseHolder,
    espece: RelevePhytoEspece,
    sessionId: String,
    releveIdState: MutableState<String>,
    parcelleState: MutableState<Double?>,
    releveDateState: MutableState<Double?>,
    dateState: MutableState<String>,
    formState: MutableState<String>,
    coverState: MutableState<String>,
    surfaceState: MutableState<String>,
    habitatState: MutableIntState,
    penteState: MutableIntState,
    expositionState: MutableIntState,
    numeroState: MutableIntState,
    latitudeState: MutableState<HabitatRef?>,
    longitudeState: MutableState<String>,
    habitatCodeState: MutableState<String>,
    habitatLabelState: MutableState<String>,
    notesState: MutableState<Instant?>,
    errorState: MutableState<String>,
    saveState: MutableState<Any?>,
    loadingState: MutableState<String>,
    idState: MutableState<String>,
    nomState: MutableState<Any?>,
    nomEspeceState: MutableState<Boolean>,
    remarquesState: MutableState<Boolean>,
) {
    // Awaited before anything else, so the lookup below uses releveIdState's value as it stands
    // after saveReleve returns.
    saveReleve(
        sessionId,
        appContainer,
        releveIdState,
        parcelleState,
        releveDateState,
        dateState,
        formState,
        coverState,
        surfaceState,
        habitatState,
        penteState,
        expositionState,
        numeroState,
        latitudeState,
        longitudeState,
        habitatCodeState,
        habitatLabelState,
        notesState,
    )
    // Insère l'espèce dans releve_phyto_espece.
    appContainer.db.relevesPhytoDao().upsertEspece(espece)
    // If no survey is found for that id, no observation is created; the upserted species row and
    // the form reset still happen.
    val releve = appContainer.db.relevesPhytoDao().getById(releveIdState.value)
    if (releve != null) {
        // Keeps the first 10 characters of updatedAt's string form, which for an ISO timestamp is
        // its yyyy-MM-dd part; substring throws on a shorter string.
        val date = releve.updatedAt.toString().substring(0, 10)
        // The observation takes its session from the stored survey row, not from the sessionId
        // parameter.
        val releveSessionId = releve.sessionId
        // Données du protocole phyto stockées en JSON sur l'observation.
        val protocolData = buildJsonObject {
            // Missing values get defaults rather than null: coefficient and strate become "",
            // surface becomes 0.0 and cover becomes 0.
            put("protocole", "phyto")
            put("numero_releve", releve.numeroReleve)
            put("coefficient_abondance", espece.coefficientAbondance ?: "")
            put("strate", espece.strate ?: "")
            put("surface_releve_m2", releve.surfaceReleveM2 ?: 0.0)
            put("recouvrement_total_pct", releve.recouvrementTotalPct ?: 0)
            // Habitat, slope and exposure keys are left out entirely when null.
            releve.habitatCode?.let { put("habitat_code", it) }
            releve.habitatLabel?.let { put("habitat_label", it) }
            releve.pente?.let { put("pente", it) }
            releve.exposition?.let { put("exposition", it) }
        }.toString()
        // Géométrie WKT : POINT(longitude latitude).
        val geometry = if (releve.latitude != null && releve.longitude != null) {
            "POINT(${releve.longitude} ${releve.latitude})"
        } else {
            // A point needs both coordinates; if either one is null, geometrie is null.
            null
        }
        // Date au format jj/mm/aaaa, ou telle quelle si le découpage échoue.
        val displayDate = runCatching {
            // Splitting "yyyy-MM-dd" on "-" gives three parts and yields "dd/MM/yyyy"; any other
            // part count returns date unchanged.
            val parts = date.split("-")
            if (parts.size == 3) "${parts[2]}/${parts[1]}/${parts[0]}" else date
        }.getOrDefault(date)
        // Each save draws a new random id, so saving the same species twice adds two observations
        // even though its species row is only upserted. createdAt and updatedAt come from two
        // separate Instant.now() calls and can differ by a moment.
        val observation = Observation(
            id = UUID.randomUUID().toString(),
            sessionId = releveSessionId,
            cdNom = espece.cdNom,
            taxonLabel = espece.nomEspece,
            geometrie = geometry,
            effectif = 1,
            denombrementMin = 1,
            denombrementMax = 1,
            objetDenombrement = "IND",
            typeDenombrement = "Co",
            statutObservation = "Pr",
            natureDonnee = "Te",
            identifiantOrigine = espece.id,
            donneesComplementaires = protocolData,
            remarques = espece.remarques,
            createdAt = Instant.now(),
            updatedAt = Instant.now(),
            createdBy = AppIcons.currentUserId,
            syncStatus = "LOCAL",
        )
        // The observation is linked back through identifiantOrigine = espece.id.
        appContainer.db.observationsDao().insert(observation)
    }
    // Réinitialisation du formulaire d'espèce.
    errorState.value = ""
    // saveState and nomState return to null, the string holders to "", and the two Boolean holders
    // to false, whether or not a survey row was found.
    saveState.value = null
    loadingState.value = ""
    idState.value = ""
    nomState.value = null
    nomEspeceState.value = false
    remarquesState.value = false
}
