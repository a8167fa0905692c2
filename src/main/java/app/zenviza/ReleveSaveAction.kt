/*
 * Saves a reading, then updates the station's status in the database and in the in-memory station
 * state for removal visits or missing equipment. It then confirms with a toast and clears the
 * draft form. Most of the form states are passed in only so resetDraftState can reset them once
 * the save is done.
 */
package app.zenviza

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.data.DatabaseHolder
import app.map.screens.resetDraftState
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import java.time.Instant
import java.time.LocalDate

// Enregistre le relevé et met à jour le statut de la station en cas de retrait ou de disparition.
internal suspend fun ReleveSaveAction(
    database: DatabaseHolder,
    releve: ReleveZenvizaPhoto,
    stationId: String,
    context: Context,
    typeVisiteState: MutableState<String>,
    stationState: MutableState<StationZenvizaPhoto?>,
    statutState: MutableState<String>,
    stationLabel: String,
    releveLabel: String,
    batterieState: MutableState<String?>,
    carteSdState: MutableState<String?>,
    materielState: MutableState<String?>,
    repositionState: MutableState<Boolean>,
    vegetationState: MutableState<Boolean>,
    remarquesState: MutableState<TextFieldValue>,
    zenvizaState: MutableState<Int>,
    fixationState: MutableState<String?>,
    dateState: MutableState<LocalDate>,
    savingState: MutableState<Boolean>,
    dbHolderState: MutableState<DatabaseHolder>,
    doneState: MutableState<Boolean>
) {
    // The reading is upserted before any status change, so it stays stored even if the station
    // update then fails.
    database.releveDao.upsert(releve)
    // RETRAIT is checked first: a removal marks the station "retiree" even when the equipment state is
    // "disparu".
    if (typeVisiteState.value == "RETRAIT") {
        // The timestamp is the current instant as an ISO-8601 string. Copying the station keeps
        // the displayed station in step without a reload, and the state stays null if no station
        // is loaded.
        database.stationDao().updateStatut(stationId, "retiree", Instant.now().toString())
        stationState.value = stationState.value?.copy(statut = "retiree")
    } else if (statutState.value == "disparu") {
        database.stationDao().updateStatut(stationId, "perdue", Instant.now().toString())
        stationState.value = stationState.value?.copy(statut = "perdue")
    }
    // Read before resetDraftState, which receives typeVisiteState and may change it. A visit type
    // with no label falls back to its raw code.
    val typeLabel = ReleveZenvizaPhoto.TYPES_VISITE_LABELS[typeVisiteState.value]
        ?: typeVisiteState.value
    Toast.makeText(context, "$typeLabel enregistré", Toast.LENGTH_SHORT).show()
    resetDraftState(
        stationLabel,
        releveLabel,
        typeVisiteState,
        batterieState,
        carteSdState,
        materielState,
        repositionState,
        vegetationState,
        remarquesState,
        zenvizaState,
        statutState,
        fixationState,
        dateState,
        savingState,
        dbHolderState
    )
    // Runs last, after the toast and the draft reset.
    doneState.value = false
}
