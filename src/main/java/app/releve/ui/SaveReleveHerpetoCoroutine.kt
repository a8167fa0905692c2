/*
 * Writes a herpetology relevé to the database from the form's state holders, then signals
 * completion through a callback. It first reads the stored row with the same key, so that an edit
 * keeps its first date and creation instant. It then upserts the new row under releveKey.
 */
package app.releve.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import java.time.Instant
import java.time.LocalDate
import app.data.DatabaseHolder

class SaveReleveHerpetoCoroutine(
    private val releveKey: String,
    private val siteKey: String,
    private val sessionKey: String,
    private val database: DatabaseHolder,
    private val onComplete: () -> Unit,
    private val protocolState: MutableState<String>,
    private val habitatState: MutableState<String>,
    private val cloudState: MutableState<String>,
    private val windState: MutableState<String>,
    private val heureDebutState: MutableState<String>,
    private val temperatureState: MutableState<String>,
    private val heureFinState: MutableState<String>,
    private val observateurState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val placeState: MutableState<String>,
) {
    /**
     * Optional fields store blank or whitespace-only text as null, but protocole and vent are kept
     * as typed. Temperature becomes null unless it parses: "12.5" gives 12.5, "12,5" gives null.
     * A stored relevé keeps its date and createdAt.
     */
    suspend fun run() {

            // Renseignements herpéto
            val stored = database.db.releveHerpetoDao().getById(releveKey)
            // Nébulosité comes from cloudState and vent from windState. The id and parent keys
            // come from the constructor, so an existing releveKey has its row replaced.
            val releve = ReleveHerpeto(
                id = releveKey,
                siteId = siteKey,
                sessionId = sessionKey,
                dateReleve = stored?.dateReleve ?: LocalDate.now().toString(),
                typeProtocole = protocolState.value,
                conditionsTerrain = habitatState.value.ifBlank { null },
                nebulosite = cloudState.value.ifBlank { null },
                vent = windState.value,
                heureDebut = heureDebutState.value.ifBlank { null },
                temperatureC = temperatureState.value.toFloatOrNull(),
                heureFin = heureFinState.value.ifBlank { null },
                observateur = observateurState.value.ifBlank { null },
                remarques = noteState.value.ifBlank { null },
                createdAt = stored?.createdAt ?: Instant.now()
            )
            // The getById call above must come first, because after this write the old date and
            // createdAt could no longer be read.
            database.db.releveHerpetoDao().upsert(releve)

            // onComplete runs only after upsert returns. If either database call throws,
            // onComplete is skipped and the exception reaches the calling coroutine.
            onComplete()
        }

}
