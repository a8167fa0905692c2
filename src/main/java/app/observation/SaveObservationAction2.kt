/*
 * Saves the current observation through saveObservation and, only when that succeeds, notifies the
 * callback with 0, shows a toast and resets the form for a new point. When the save returns false
 * every state keeps what was entered, so the same values are still there for another attempt.
 */
package app.observation

import M.MutableState
import M.d0_2
import app.data.DatabaseHolder
import android.content.Context
import android.widget.Toast
import app.species.ui2.saveObservation
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import m0.SaveCallback
import m0.SaveCallbackImpl

class SaveObservationAction2(
    val saveCallback: SaveCallback,
    val context: Context,
    val repository: DatabaseHolder,
    val selectedPoint: MutableState<Any?>,
    val pointState: MutableState<Any?>,
    val observationNote: MutableState<Any?>,
    val observationValue: MutableState<Any?>,
    val observationMode: MutableState<Any?>,
    val sessionId: MutableState<Any?>,
    val count: MutableState<Any?>,
    val observationType: MutableState<Any?>,
    val comment: MutableState<Any?>,
    val observerName: MutableState<Any?>,
    val time: MutableState<Any?>,
    val notes: MutableState<Any?>,
    val observationDao: d0_2,
    val lastPoint: MutableState<Any?>,
    val draft: MutableState<Any?>,
    val detail: MutableState<Any?>,
    val date: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        val saved = saveObservation(
            context,
            repository,
            selectedPoint,
            pointState,
            observationNote,
            observationValue,
            observationMode,
            sessionId,
            count,
            observationType,
            comment,
            observerName,
            time,
            notes,
            observationDao
        )

        // A false result skips everything below, including the callback notification and the whole
        // reset.
        if (saved) {
            (saveCallback as SaveCallbackImpl).notifySaved(0)

            Toast.makeText(context, "Observation enregistrée — nouveau point", Toast.LENGTH_SHORT).show()

            // Reset point sélectionné
            selectedPoint.value = null
            // Clearing lastPoint also means LastObservationNotifier will skip its save afterwards,
            // since it only saves when lastPoint is set.
            lastPoint.value = null

            // Reset champs saisie
            draft.value = ""
            detail.value = ""
            date.value = ""
            // Count returns to "1" rather than empty, so the next observation starts with a
            // default of one.
            count.value = "1"
            comment.value = ""
            observerName.value = ""
            notes.value = ""

            // Reset point de contexte
            pointState.value = null
            sessionId.value = null
            // observationMode and observationType are not reset either, so they carry over to the
            // next point along with observationValue.
            observationNote.value = null   // garde observationValue

            // Mettre à jour l'heure
            time.value = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
        }
    }
}
