/*
 * Saves one observation made on a plaque for a relevé, then clears the entry fields. It upserts
 * the ObservationHerpeto row. If the relevé row exists, it also inserts an observation built by
 * buildObservation with the species display name. The form states are reset only after those
 * writes return.
 */
package app.releve.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.ui.comptage.buildObservation
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.PlaqueReptile
import java.time.Instant
import java.util.UUID

internal suspend fun saveObservation(
    releveId: String,
    plaque: PlaqueReptile,
    holder: DatabaseHolder,
    species: MutableState<EspeceRef?>,
    obsCount: MutableState<String>,
    obsNotes: MutableState<String>,
    showTip: MutableState<Boolean>
) {
    val database = holder.database
    val id = UUID.randomUUID().toString()
    // A species must be selected; a null value throws here, before anything is written.
    val cdNom = species.value!!.cdNom
    val countStr = obsCount.value
    // "3" gives 3; "" or "abc" gives 1.
    val count = countStr.toIntOrNull() ?: 1
    val notesRaw = obsNotes.value
    // Blank notes are stored as null rather than as whitespace.
    val notesOrNull: String? = if (notesRaw.isBlank()) null else notesRaw
    val plaqueId = plaque.id
    val now = Instant.now()
    val obs = ObservationHerpeto(
        id = id,
        releveId = releveId,
        cdNom = cdNom,
        effectif = count,
        remarques = notesOrNull,
        support = "plaque",
        plaqueId = plaqueId,
        createdAt = now
    )
    database.observationHerpetoDao().upsert(obs)
    // The second record is written only when the relevé is found; otherwise only the
    // ObservationHerpeto row exists.
    val releve = database.releveHerpetoDao().getById(releveId)
    if (releve != null) {
        // Prefers the reference table's displayName and falls back to the species' lbNom.
        val displayName = database.especeRefDao().getByCdNom(species.value!!.cdNom)?.displayName
            ?: species.value!!.lbNom
        val observation = buildObservation(obs, releve, displayName)
        database.observationsDao().insert(observation)
    }
    // This reset must stay after the writes, because the reads of species.value!! above would fail
    // once it is null.
    species.value = null
    obsCount.value = "1"
    obsNotes.value = ""
    showTip.value = false
}
