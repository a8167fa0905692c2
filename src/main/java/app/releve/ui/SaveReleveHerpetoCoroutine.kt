package app.releve.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import java.time.Instant
import app.data.DatabaseHolder

class SaveReleveHerpetoCoroutine(
    private val releveKey: String,
    private val siteKey: String,
    private val sessionKey: String,
    private val database: DatabaseHolder,
    private val onComplete: () -> Unit,
    private val protocolState: MutableState<String>,
    private val weatherState: MutableState<String>,
    private val cloudState: MutableState<String>,
    private val windState: MutableState<String>,
    private val humidityState: MutableState<String>,
    private val temperatureState: MutableState<String>,
    private val pressureState: MutableState<String>,
    private val sampleState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val placeState: MutableState<String>,
) {
    /**
     * Optional fields store blank or whitespace-only text as null, but protocole and vent are kept
     * as typed. Temperature becomes null unless it parses: "12.5" gives 12.5, "12,5" gives null.
     * createdAt is taken anew on every run.
     */
    suspend fun run() {

            // Renseignements herpéto
            val releve = ReleveHerpeto(
                key = releveKey,
                siteKey = siteKey,
                sessionKey = sessionKey,
                protocole = protocolState.value,
                meteoConditions = weatherState.value.ifBlank { null },
                nebulosity = cloudState.value.ifBlank { null },
                vent = windState.value,
                humidity = humidityState.value.ifBlank { null },
                temperature = temperatureState.value.toFloatOrNull(),
                pressure = pressureState.value.ifBlank { null },
                baitType = sampleState.value.ifBlank { null },
                notes = noteState.value.ifBlank { null },
                placeName = placeState.value.ifBlank { null },
                createdAt = Instant.now()
            )
            database.db.releveHerpetoDao().upsert(releve)

            // This is reached only after upsert returns. If it throws, onComplete is skipped.
            onComplete()
        }

}
