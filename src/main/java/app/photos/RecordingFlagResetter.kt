package app.photos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Attend un court délai puis réinitialise le flag d'enregistrement.
 */
suspend fun resetRecordingFlag(flagLiveData: MutableState<Boolean>) {
    // If the coroutine is cancelled during this wait, the flag stays true.
    delay(200)
    flagLiveData.value = false
}
