/*
 * Gathers sixty-eight Compose states, builds a draft snapshot from them and hands it to the draft
 * manager to persist. The states are passed positionally to ActionRunner.snapshot, whose result
 * supplies the field values, a species label and a saved count for saveDraft. Exceptions anywhere
 * in that chain are swallowed, so a failed save leaves the caller unaware.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.draft.DraftManager

/**
 * Each sessionValue is a star-projected MutableState, so this class only forwards them and
 * ActionRunner.snapshot does all the reading. The number in each name is the only link between a
 * state and its meaning here, so callers must supply them in the order snapshot expects.
 */
class SessionSaveAction(
    private val repository: DraftManager,
    private val sessionValue1: MutableState<*>,
    private val sessionValue2: MutableState<*>,
    private val sessionValue3: MutableState<*>,
    private val sessionValue4: MutableState<*>,
    private val sessionValue5: MutableState<*>,
    private val sessionValue6: MutableState<*>,
    private val sessionValue7: MutableState<*>,
    private val sessionValue8: MutableState<*>,
    private val sessionValue9: MutableState<*>,
    private val sessionValue10: MutableState<*>,
    private val sessionValue11: MutableState<*>,
    private val sessionValue12: MutableState<*>,
    private val sessionValue13: MutableState<*>,
    private val sessionValue14: MutableState<*>,
    private val sessionValue15: MutableState<*>,
    private val sessionValue16: MutableState<*>,
    private val sessionValue17: MutableState<*>,
    private val sessionValue18: MutableState<*>,
    private val sessionValue19: MutableState<*>,
    private val sessionValue20: MutableState<*>,
    private val sessionValue21: MutableState<*>,
    private val sessionValue22: MutableState<*>,
    private val sessionValue23: MutableState<*>,
    private val sessionValue24: MutableState<*>,
    private val sessionValue25: MutableState<*>,
    private val sessionValue26: MutableState<*>,
    private val sessionValue27: MutableState<*>,
    private val sessionValue28: MutableState<*>,
    private val sessionValue29: MutableState<*>,
    private val sessionValue30: MutableState<*>,
    private val sessionValue31: MutableState<*>,
    private val sessionValue32: MutableState<*>,
    private val sessionValue33: MutableState<*>,
    private val sessionValue34: MutableState<*>,
    private val sessionValue35: MutableState<*>,
    private val sessionValue36: MutableState<*>,
    private val sessionValue37: MutableState<*>,
    private val sessionValue38: MutableState<*>,
    private val sessionValue39: MutableState<*>,
    private val sessionValue40: MutableState<*>,
    private val sessionValue41: MutableState<*>,
    private val sessionValue42: MutableState<*>,
    private val sessionValue43: MutableState<*>,
    private val sessionValue44: MutableState<*>,
    private val sessionValue45: MutableState<*>,
    private val sessionValue46: MutableState<*>,
    private val sessionValue47: MutableState<*>,
    private val sessionValue48: MutableState<*>,
    private val sessionValue49: MutableState<*>,
    private val sessionValue50: MutableState<*>,
    private val sessionValue51: MutableState<*>,
    private val sessionValue52: MutableState<*>,
    private val sessionValue53: MutableState<*>,
    private val sessionValue54: MutableState<*>,
    private val sessionValue55: MutableState<*>,
    private val sessionValue56: MutableState<*>,
    private val sessionValue57: MutableState<*>,
    private val sessionValue58: MutableState<*>,
    private val sessionValue59: MutableState<*>,
    private val sessionValue60: MutableState<*>,
    private val sessionValue61: MutableState<*>,
    private val sessionValue62: MutableState<*>,
    private val sessionValue63: MutableState<*>,
    private val sessionValue64: MutableState<*>,
    private val sessionValue65: MutableState<*>,
    private val sessionValue66: MutableState<*>,
    private val sessionValue67: MutableState<*>,
    private val sessionValue68: MutableState<*>,
) {
    // Each call builds a fresh snapshot and makes one saveDraft call; nothing is cached between
    // calls, so repeated runs write the draft again.
    suspend fun run() {
        // Any Exception from the snapshot or the save, a coroutine CancellationException included,
        // is caught below, so the caller gets no signal that the draft was not written.
        try {
            // Arguments go in constructor order, sessionValue1 through sessionValue68; swapping
            // two of them here changes which state snapshot sees at each position without any
            // compile error, because every parameter has the same type MutableState<*>.
            val fields = ActionRunner.snapshot(
                sessionValue1, sessionValue2, sessionValue3, sessionValue4, sessionValue5,
                sessionValue6, sessionValue7, sessionValue8, sessionValue9, sessionValue10,
                sessionValue11, sessionValue12, sessionValue13, sessionValue14, sessionValue15,
                sessionValue16, sessionValue17, sessionValue18, sessionValue19, sessionValue20,
                sessionValue21, sessionValue22, sessionValue23, sessionValue24, sessionValue25,
                sessionValue26, sessionValue27, sessionValue28, sessionValue29, sessionValue30,
                sessionValue31, sessionValue32, sessionValue33, sessionValue34, sessionValue35,
                sessionValue36, sessionValue37, sessionValue38, sessionValue39, sessionValue40,
                sessionValue41, sessionValue42, sessionValue43, sessionValue44, sessionValue45,
                sessionValue46, sessionValue47, sessionValue48, sessionValue49, sessionValue50,
                sessionValue51, sessionValue52, sessionValue53, sessionValue54, sessionValue55,
                sessionValue56, sessionValue57, sessionValue58, sessionValue59, sessionValue60,
                sessionValue61, sessionValue62, sessionValue63, sessionValue64, sessionValue65,
                sessionValue66, sessionValue67, sessionValue68
            )
            // The snapshot result is split into three arguments, the field values, especeLabel and
            // savedCount, which are passed on as they are with no checks here.
            repository.saveDraft(fields.fields, fields.especeLabel, fields.savedCount)
        } catch (_: Exception) {
            // Saving the draft is best-effort; failures are ignored.
        }
    }
}
