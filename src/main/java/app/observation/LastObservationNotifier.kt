/*
 * Saves the pending observation only when a last point is set, shows a short toast if the save
 * reports success, then clears the draft and calls onDone in every case. The form states are
 * passed unchanged to saveObservation, so this class only decides whether to save and what happens
 * afterwards.
 */
package app.observation

import M.MutableState
import M.d0_2
import app.data.DatabaseHolder
import android.content.Context
import android.widget.Toast
import app.draft.DraftManager
import app.species.ui2.saveObservation

class LastObservationNotifier(
    val context: Context,
    val observationsDao: DraftManager,
    val onDone: () -> Unit,
    val lastPoint: MutableState<Any?>,
    val repository: DatabaseHolder,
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
) {
    suspend operator fun invoke() {
        // With no last point nothing is saved and no toast appears, yet the draft is still cleared
        // and onDone still runs.
        if (lastPoint.value != null) {
            val saved = saveObservation(
                context,
                repository,
                lastPoint,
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

            if (saved) {
                Toast.makeText(
                    context,
                    "Dernière observation enregistrée",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Runs even when the save returned false, so a failed save still drops the draft before
        // the caller is told it is done.
        observationsDao.clearDraft()
        onDone()
    }
}
