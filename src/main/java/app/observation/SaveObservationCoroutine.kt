/*
 * Saves one observation through saveObservation and, only if that reports success, signals the
 * view model, shows a confirmation toast and resets part of the form for the next entry.
 */
package app.observation

import M.d0_2
import M.f0_2
import android.content.Context
import android.widget.Toast
import app.data.DatabaseHolder
import app.species.ui2.saveObservation
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class SaveObservationCoroutine(
    private val viewModel: m0.a_2,
    private val context: Context,
    private val repository: DatabaseHolder,
    private val pieceState: f0_2<Any?>,
    private val siteState: f0_2<Any?>,
    private val noteState: f0_2<Any?>,
    private val speciesState: f0_2<Any?>,
    private val quantityState: f0_2<Any?>,
    private val flagOneState: f0_2<Any?>,
    private val modeState: f0_2<Any?>,
    private val sourceState: f0_2<Any?>,
    private val countState: f0_2<Any?>,
    private val timeState: f0_2<Any?>,
    private val formatter: f0_2<Any?>,
    private val extraState: f0_2<Any?>,
    private val detailsState: d0_2,
    private val commentState: f0_2<Any?>,
    private val photoState: f0_2<Any?>,
    private val locationState: f0_2<Any?>,
    private val extraTwoState: f0_2<Any?>
) {

    /**
     * commentState, photoState, locationState and extraTwoState are not passed to saveObservation;
     * run only clears them after a successful save.
     */
    suspend fun run() {
        val success = saveObservation(
            context, repository, pieceState, siteState, noteState, speciesState,
            quantityState, flagOneState, modeState, sourceState, countState, timeState,
            formatter, extraState, detailsState
        )
        // On failure nothing is reset. siteState, noteState, speciesState, quantityState,
        // flagOneState, sourceState and detailsState are never touched, so they carry over to the
        // next observation.
        if (success) {
            (viewModel as m0.b_2).a(0)
            Toast.makeText(context, "Observation enregistrée", 0).show()
            pieceState.value = null
            commentState.value = null
            photoState.value = ""
            locationState.value = ""
            extraTwoState.value = ""
            modeState.value = "1"
            countState.value = ""
            timeState.value = ""
            extraState.value = ""
            // Refills with the current clock time in 24-hour form, for example 14:05 at five past
            // two in the afternoon.
            formatter.value = LocalTime.now()
                .format(DateTimeFormatter.ofPattern("HH:mm"))
        }
    }
}
